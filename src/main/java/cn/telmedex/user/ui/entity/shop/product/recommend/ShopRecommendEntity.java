/*
 * Declares an empty class with no fields or methods.
 */
package cn.telmedex.user.ui.entity.shop.product.recommend;

public class ShopRecommendEntity {
}
