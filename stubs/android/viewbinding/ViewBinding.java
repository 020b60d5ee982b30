// Stand-in for android.viewbinding (artifact not served): the interface the data binding runtime's ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
