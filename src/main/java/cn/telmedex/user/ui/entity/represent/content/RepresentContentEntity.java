/*
 * Carries content for a represent page: a link URL, two method strings and one Goods object with
 * product fields. Only getters and setters exist, with no checks, so any field may be null until
 * set. Goods is a non-static inner class, so a new instance needs an enclosing
 * RepresentContentEntity, as in entity.new Goods().
 */
package cn.telmedex.user.ui.entity.represent.content;

public class RepresentContentEntity {
    private String link_url;
    private String img_method;
    private String method;
    /**
     * Null until setGoods runs, so callers should check it before reading prices or names.
     */
    private Goods goods;


    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getImg_method() {
        return img_method;
    }

    public void setImg_method(String img_method) {
        this.img_method = img_method;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    /**
     * Goods repeats the field set of ShareGoodsEntity except goods_id, so data copied from one to
     * the other has no id to carry over.
     */
    public class Goods{
        /**
         * Prices and sales counts are kept as Strings, so showing them needs no conversion, but
         * comparing or summing them needs parsing.
         */
        private String our_shop_price;
        private String name;
        private String rebate;
        private String virtual_sales;
        private String link;
        private String postage;
        private String place_address;
        private String cover;


        public String getOur_shop_price() {
            return our_shop_price;
        }

        public void setOur_shop_price(String our_shop_price) {
            this.our_shop_price = our_shop_price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }

        public String getVirtual_sales() {
            return virtual_sales;
        }

        public void setVirtual_sales(String virtual_sales) {
            this.virtual_sales = virtual_sales;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getPostage() {
            return postage;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

        public String getPlace_address() {
            return place_address;
        }

        public void setPlace_address(String place_address) {
            this.place_address = place_address;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
