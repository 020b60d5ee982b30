// Stand-in for the address selector (com.smarttop.library): told the chosen address once the choice is complete.
package com.smarttop.library.widget;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;

public interface OnAddressSelectedListener {

    /**
     * Levels below the last one chosen are null: a county without streets ends with street null.
     */
    void onAddressSelected(Province province, City city, County county, Street street);
}
