/*
 * Mutable (name, value) pair; both fields start null and are set through plain setters that raise
 * no notification.
 */
package cn.telmedex.user.ui.entity.shop.product.detail.parameter;

/**
 * One (name, value) row of the product parameter dialog. Built on the client, not read from JSON.
 */
public class ParameterEntity {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
