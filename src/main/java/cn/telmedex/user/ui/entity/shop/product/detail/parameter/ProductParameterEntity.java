/*
 * Read-only pair of parallel lists. With param_name ["Colour", "Size"] and param_val ["Red", "L"],
 * index 1 pairs Size with L. If param_val is shorter, get(i) throws IndexOutOfBoundsException.
 */
package cn.telmedex.user.ui.entity.shop.product.detail.parameter;

import java.util.List;

/**
 * Product parameters as two parallel lists: names and values at the same index belong together.
 */
public class ProductParameterEntity {

    private List<String> param_name;
    private List<String> param_val;

    public List<String> getParam_name() {
        return param_name;
    }

    public List<String> getParam_val() {
        return param_val;
    }
}
