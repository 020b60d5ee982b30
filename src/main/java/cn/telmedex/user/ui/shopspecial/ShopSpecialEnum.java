/*
 * Lists five shop special categories, each pairing a display name with a numeric value in steps of
 * ten, from RECOMMEND at 10 to SKIN_CARE at 50; toString prints both fields.
 */
package cn.telmedex.user.ui.shopspecial;

public enum ShopSpecialEnum {
	// 推荐、生活优品、时尚专区、休闲食品、浅妆护肤
    RECOMMEND("推荐", 10),
    SUPERIOR_PRODUCTS("生活优品", 20),
    FASHION_DISTRICT("时尚专区", 30),
    LEISURE_SNACKS("休闲食品", 40),
    SKIN_CARE("浅妆护肤", 50);

    private String name;
    private int value;

    ShopSpecialEnum(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return "ShopSpecialEnum{" +
                "name='" + name + '\'' +
                ", value=" + value +
                '}';
    }
}
