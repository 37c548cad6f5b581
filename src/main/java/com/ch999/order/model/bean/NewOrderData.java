/*
 * Holds the data for one order's detail view as a tree of plain Serializable beans. The root
 * object points to address, status, payment, product, invoice, after-sale, service and
 * combined-payment parts, and each part is a static nested class with its own fields and
 * getter/setter pairs. Data goes in only through the setters and comes out through the getters;
 * instances share no state and need no call order. Most getters return the stored reference
 * unchanged, but four compute on read: ExpressBean.getAddress passes the address through an
 * HTML-unescape helper, ProductListBean.getAfterSaleWarranty creates an empty list on first read,
 * UnionOrderBean.getCombinPayTips substitutes a string resource for an empty tip, and
 * getNumberOrderType maps a type string to an int. Every nested class implements Serializable, so
 * the whole tree can go through Java serialization as long as each list put into it is
 * serializable too.
 */
package com.ch999.order.model.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.order.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree. Object and list fields stay null until set, and orderId stays 0. No getter in
 * this class substitutes a default, so callers must null-check each part, such as getStatus() or
 * getPayInfo(), before reading into it.
 */
public class NewOrderData implements Serializable {

    /**
     * Holds an express part and a shop part side by side, plus an int delivery field. Nothing in
     * AddressBean picks one part based on delivery, so either part, both or neither may be
     * present.
     */
    private AddressBean address;
    /**
     * The after-sale text, tips object and URL are set separately and never cross-checked. A
     * non-null afterSaleTips can still be hidden through its own show flag while afterSaleText is
     * filled, or the other way round.
     */
    private String afterSaleText;
    private AfterSaleTips afterSaleTips;
    private String afterSaleUrl;
    /**
     * Like every list field on the root, this is null until set and is returned as the same list
     * that was stored. Anything a caller adds to or removes from the returned list changes this
     * bean.
     */
    private List<AttachmentBean> attachment;
    private List<ButtonsBean> buttons;
    private EinvoiceBean einvoice;
    private ImServiceInfoBean imServiceInfo;
    private List<LinkInfo> linkInfo;
    /**
     * Each entry is a label/value pair of strings. Entries are kept in the order set, and
     * duplicates are neither removed nor merged.
     */
    private List<OrderCancerReasonsBean> orderCancerReasons;
    /**
     * Primitive, so it reads 0 when never set, and a real 0 cannot be told apart from a missing
     * id. OrderRecordBean has its own orderId, and nothing here keeps the two equal.
     */
    private int orderId;
    private OrderRecordBean orderRecord;
    private PayInfoBean payInfo;
    private List<ProductListBean> productList;
    private StatusBean status;
    private TipsBean tips;
    private String trend;
    private UnionInfoBean unionInfo;

    public AddressBean getAddress() {
        return address;
    }

    public String getAfterSaleText() {
        return afterSaleText;
    }

    public AfterSaleTips getAfterSaleTips() {
        return afterSaleTips;
    }

    public String getAfterSaleUrl() {
        return afterSaleUrl;
    }

    public List<AttachmentBean> getAttachment() {
        return attachment;
    }

    public List<ButtonsBean> getButtons() {
        return buttons;
    }

    public EinvoiceBean getEinvoice() {
        return einvoice;
    }

    public ImServiceInfoBean getImServiceInfo() {
        return imServiceInfo;
    }

    public List<LinkInfo> getLinkInfo() {
        return linkInfo;
    }

    /**
     * Maps a type string to an int without reading any field, so the result depends only on the
     * argument: "repair" gives 1, "secondhand" gives 2, and anything else gives 0. That includes
     * null, the empty string and case variants such as "Repair", because the match is exact.
     * Calling equals on the literal keeps a null argument from throwing. The method takes a
     * parameter, so JavaBeans-style tooling does not treat it as a property getter.
     */
    public int getNumberOrderType(String type){
        if("repair".equals(type)) {
            return 1;
        }else if("secondhand".equals(type)) {
            return 2;
        }
        // Shared fallback for every unmatched input. A new type added below this return would
        // never be reached and would read as 0.
        return 0;
    }

    public List<OrderCancerReasonsBean> getOrderCancerReasons() {
        return orderCancerReasons;
    }

    public int getOrderId() {
        return orderId;
    }

    public OrderRecordBean getOrderRecord() {
        return orderRecord;
    }

    public PayInfoBean getPayInfo() {
        return payInfo;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public StatusBean getStatus() {
        return status;
    }

    public TipsBean getTips() {
        return tips;
    }

    public String getTrend() {
        return trend;
    }

    public UnionInfoBean getUnionInfo() {
        return unionInfo;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setAfterSaleText(String afterSaleText) {
        this.afterSaleText = afterSaleText;
    }

    public void setAfterSaleTips(AfterSaleTips afterSaleTips) {
        this.afterSaleTips = afterSaleTips;
    }

    public void setAfterSaleUrl(String afterSaleUrl) {
        this.afterSaleUrl = afterSaleUrl;
    }

    public void setAttachment(List<AttachmentBean> attachment) {
        this.attachment = attachment;
    }

    public void setButtons(List<ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    public void setEinvoice(EinvoiceBean einvoice) {
        this.einvoice = einvoice;
    }

    public void setImServiceInfo(ImServiceInfoBean imServiceInfo) {
        this.imServiceInfo = imServiceInfo;
    }

    public void setLinkInfo(List<LinkInfo> linkInfo) {
        this.linkInfo = linkInfo;
    }

    public void setOrderCancerReasons(List<OrderCancerReasonsBean> orderCancerReasons) {
        this.orderCancerReasons = orderCancerReasons;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderRecord(OrderRecordBean orderRecord) {
        this.orderRecord = orderRecord;
    }

    public void setPayInfo(PayInfoBean payInfo) {
        this.payInfo = payInfo;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public void setTips(TipsBean tips) {
        this.tips = tips;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public void setUnionInfo(UnionInfoBean unionInfo) {
        this.unionInfo = unionInfo;
    }

    /**
     * Groups the delivery value with an optional express address and an optional shop. The class
     * holds no logic tying express or shop to the value of delivery, so callers decide which part
     * applies.
     */
    public static class AddressBean implements Serializable {

        /**
         * A boxed Boolean that starts at false, so it reads false until set.
         * setCanEditAddress(null) makes the getter return null, and a caller that unboxes that
         * result, for example in an if condition, would then throw a NullPointerException.
         */
        private Boolean canEditAddress = false;
        /**
         * Primitive int that defaults to 0. OrderRecordBean.delivery is a String, so the two
         * cannot be compared without a conversion.
         */
        private int delivery;
        private ExpressBean express;
        private ShopBean shop;

        public Boolean getCanEditAddress() {
            return canEditAddress;
        }

        public int getDelivery() {
            return delivery;
        }

        public ExpressBean getExpress() {
            return express;
        }

        public ShopBean getShop() {
            return shop;
        }

        public void setCanEditAddress(Boolean canEditAddress) {
            this.canEditAddress = canEditAddress;
        }

        public void setDelivery(int delivery) {
            this.delivery = delivery;
        }

        public void setExpress(ExpressBean express) {
            this.express = express;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        /**
         * Consignee and phone at the shop level, with the shop's own details nested one level
         * deeper in AreaBean. All three fields are null until set.
         */
        public static class ShopBean implements Serializable {

            private AreaBean area;
            private String consignee;
            private String phone;

            public AreaBean getArea() {
                return area;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getPhone() {
                return phone;
            }

            public void setArea(AreaBean area) {
                this.area = area;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * All string fields are returned exactly as stored. areaId is a primitive that reads 0
             * when unset, while every string field reads null.
             */
            public static class AreaBean implements Serializable {

                private String areaAddress;
                private int areaId;
                private String areaName;
                private String areaPhone;
                private String link;
                private String workTime;

                public String getAreaAddress() {
                    return areaAddress;
                }

                public int getAreaId() {
                    return areaId;
                }

                public String getAreaName() {
                    return areaName;
                }

                public String getAreaPhone() {
                    return areaPhone;
                }

                public String getLink() {
                    return link;
                }

                public String getWorkTime() {
                    return workTime;
                }

                public void setAreaAddress(String areaAddress) {
                    this.areaAddress = areaAddress;
                }

                public void setAreaId(int areaId) {
                    this.areaId = areaId;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public void setAreaPhone(String areaPhone) {
                    this.areaPhone = areaPhone;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public void setWorkTime(String workTime) {
                    this.workTime = workTime;
                }
            }
        }

        /**
         * Holds the express destination as three strings. Only the address goes through a
         * conversion on read; consignee and phone are returned as stored.
         */
        public static class ExpressBean implements Serializable {

            private String address;
            private String consignee;
            private String phone;

            /**
             * Runs the stored value through JijiCommonUtils.unescapeHtml on every call instead of
             * returning it directly. What callers read is therefore the helper's output, not the
             * exact value the setter stored.
             */
            public String getAddress() {
                return JijiCommonUtils.unescapeHtml(address);
            }

            public String getConsignee() {
                return consignee;
            }

            public String getPhone() {
                return phone;
            }

            /**
             * Stores the value raw. Because only the getter converts, copying one ExpressBean into
             * another through getAddress and then setAddress passes the value through the helper
             * twice by the time the copy is read.
             */
            public void setAddress(String address) {
                this.address = address;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }

    /**
     * show is a primitive boolean that defaults to false. A tip with text, title, image and URL
     * all set still reads as hidden until setShow(true) is called. Its accessor is isShow, not
     * getShow.
     */
    public static class AfterSaleTips implements Serializable {

        private String image;
        private boolean show;
        private String text;
        private String title;
        private String url;

        public String getImage() {
            return image;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public boolean isShow() {
            return show;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * type is an int that defaults to 0. url and imgList are independent, so one attachment may
     * carry a link, a list of image strings, both or neither.
     */
    public static class AttachmentBean implements Serializable {

        /**
         * Null until set. The getter returns the stored list itself, so a caller that adds to it
         * changes this bean.
         */
        private List<String> imgList;
        private String name;
        private int type;
        private String url;

        public List<String> getImgList() {
            return imgList;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * invoiceApply and openFlag are both primitive booleans that default to false and are read
     * through is-prefixed accessors. type is an int that defaults to 0, and typeDes is a separate
     * string; nothing here keeps type and typeDes in agreement.
     */
    public static class EinvoiceBean implements Serializable {

        private String buttonText;
        private String content;
        private String description;
        private boolean invoiceApply;
        private String invoiceTitle;
        /**
         * Set independently of openLink. The flag can be true while openLink is null, so check the
         * link before using it.
         */
        private boolean openFlag;
        private String openLink;
        private int type;
        private String typeDes;

        public String getButtonText() {
            return buttonText;
        }

        public String getContent() {
            return content;
        }

        public String getDescription() {
            return description;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public String getOpenLink() {
            return openLink;
        }

        public int getType() {
            return type;
        }

        public String getTypeDes() {
            return typeDes;
        }

        public boolean isInvoiceApply() {
            return invoiceApply;
        }

        public boolean isOpenFlag() {
            return openFlag;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setInvoiceApply(boolean invoiceApply) {
            this.invoiceApply = invoiceApply;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public void setOpenFlag(boolean openFlag) {
            this.openFlag = openFlag;
        }

        public void setOpenLink(String openLink) {
            this.openLink = openLink;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeDes(String typeDes) {
            this.typeDes = typeDes;
        }
    }

    /**
     * Three strings for an image, a text and a URL. All are null until set and returned unchanged,
     * with no check that the URL is well formed.
     */
    public static class ImServiceInfoBean implements Serializable {

        private String img;
        private String text;
        private String url;

        public String getImg() {
            return img;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Text and URL pair. The root keeps a list of these in the order they were set.
     */
    public static class LinkInfo implements Serializable {

        private String text;
        private String url;

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * label and value are both plain strings. Nothing enforces unique values, so looking an entry
     * up by value returns whichever match the caller finds first.
     */
    public static class OrderCancerReasonsBean implements Serializable {

        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Record of one order. All date and time fields (orderDate, tradeDate, finishDate,
     * deliveryTime) are strings kept as set, so no parsing or time-zone handling happens here. The
     * int fields deliveryType, integral and orderId read 0 when unset.
     */
    public static class OrderRecordBean implements Serializable {

        private String delivery;
        private String deliveryTime;
        private int deliveryType;
        private String finishDate;
        private String hour3Icon;
        private int integral;
        private String orderDate;
        private int orderId;
        private String orderType;
        private String pay;
        /**
         * Set on its own and never derived from redPacket. The flag can be true while the list is
         * null or empty, or false while the list has entries, so check both before relying on
         * either.
         */
        private boolean hasRedPacket;
        /**
         * paymentVoucher, paymentVoucherQr and qrCode are three separate strings; setting one
         * never touches the others.
         */
        private String paymentVoucher;
        private String qrCode;
        private String remark;
        private String repertory;
        private String tradeDate;
        private String paymentVoucherQr;
        /**
         * Null until set, with no null guard in its getter, unlike
         * ProductListBean.getAfterSaleWarranty.
         */
        private List<RedPacketBean> redPacket;

        public String getDelivery() {
            return delivery;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public String getFinishDate() {
            return finishDate;
        }

        public String getHour3Icon() {
            return hour3Icon;
        }

        public int getIntegral() {
            return integral;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPay() {
            return pay;
        }

        public String getPaymentVoucher() {
            return paymentVoucher;
        }

        public String getPaymentVoucherQr() {
            return paymentVoucherQr;
        }

        public String getQrCode() {
            return qrCode;
        }

        public List<RedPacketBean> getRedPacket() {
            return redPacket;
        }

        public String getRemark() {
            return remark;
        }

        public String getRepertory() {
            return repertory;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        /**
         * The is-prefixed name makes JavaBeans-style tooling see a boolean property called
         * hasRedPacket, matching the field name.
         */
        public boolean isHasRedPacket() {
            return hasRedPacket;
        }

        public void setDelivery(String delivery) {
            this.delivery = delivery;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public void setFinishDate(String finishDate) {
            this.finishDate = finishDate;
        }

        public void setHasRedPacket(boolean hasRedPacket) {
            this.hasRedPacket = hasRedPacket;
        }

        public void setHour3Icon(String hour3Icon) {
            this.hour3Icon = hour3Icon;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public void setPaymentVoucher(String paymentVoucher) {
            this.paymentVoucher = paymentVoucher;
        }

        public void setPaymentVoucherQr(String paymentVoucherQr) {
            this.paymentVoucherQr = paymentVoucherQr;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setRedPacket(List<RedPacketBean> redPacket) {
            this.redPacket = redPacket;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRepertory(String repertory) {
            this.repertory = repertory;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        /**
         * amount and basketid are strings, while giftId, isgrant, isreceive and type are ints that
         * default to 0. isgrant and isreceive are ints rather than booleans, so callers compare
         * them against numbers, and an unset one reads 0.
         */
        public static class RedPacketBean implements Serializable {

            private String amount;
            /**
             * A String here, while ProductListBean.basketid is an int. Matching a red packet to a
             * product line needs a conversion, for example comparing against String.valueOf of the
             * int.
             */
            private String basketid;
            private int giftId;
            private int isgrant;
            private int isreceive;
            /**
             * The underscore is part of both the field name and the accessor names getSub_id and
             * setSub_id. Renaming the field alone would leave the accessors on the old name.
             */
            private String sub_id;
            private int type;

            public String getAmount() {
                return amount;
            }

            public String getBasketid() {
                return basketid;
            }

            public int getGiftId() {
                return giftId;
            }

            public int getIsgrant() {
                return isgrant;
            }

            public int getIsreceive() {
                return isreceive;
            }

            public String getSub_id() {
                return sub_id;
            }

            public int getType() {
                return type;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setBasketid(String basketid) {
                this.basketid = basketid;
            }

            public void setGiftId(int giftId) {
                this.giftId = giftId;
            }

            public void setIsgrant(int isgrant) {
                this.isgrant = isgrant;
            }

            public void setIsreceive(int isreceive) {
                this.isreceive = isreceive;
            }

            public void setSub_id(String sub_id) {
                this.sub_id = sub_id;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }

    /**
     * Money amounts are kept as strings exactly as set, so formatting and arithmetic are left to
     * callers. Six of them (discountPrice, integralDiscount, pririlixCoinDiscount, paid,
     * recoverDiscount, totalPrice) each have a matching *Text string. effectivePay is the only
     * numeric field.
     */
    public static class PayInfoBean implements Serializable {

        /**
         * The value and its display text are set separately, and nothing keeps discountPriceText
         * in step with discountPrice. The same holds for the integral, pririlixCoin, paid, recover
         * and total pairs below.
         */
        private String discountPrice;
        private String discountPriceText;
        /**
         * A binary double, so sums drift: 0.1 + 0.2 gives 0.30000000000000004. Compare or display
         * it with rounding rather than exact equality. It reads 0.0 when unset, which looks the
         * same as a real zero.
         */
        private double effectivePay;
        private String expressFee;
        private String integralDiscount;
        private String integralDiscountText;
        private String pririlixCoinDiscount;
        private String pririlixCoinDiscountText;
        private String paid;
        private String paidText;
        private String payDescription;
        /**
         * Stored as a string like the other amounts. An empty or non-numeric value is accepted as
         * is and only fails where a caller tries to parse it.
         */
        private String payable;
        private String recoverDescription;
        private String recoverDiscount;
        private String recoverDiscountText;
        private String returnPrice;
        private String subscription;
        private String totalPrice;
        private String totalPriceText;

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getDiscountPriceText() {
            return discountPriceText;
        }

        public double getEffectivePay() {
            return effectivePay;
        }

        public String getExpressFee() {
            return expressFee;
        }

        public String getIntegralDiscount() {
            return integralDiscount;
        }

        public String getIntegralDiscountText() {
            return integralDiscountText;
        }

        public String getPririlixCoinDiscount() {
            return pririlixCoinDiscount;
        }

        public String getPririlixCoinDiscountText() {
            return pririlixCoinDiscountText;
        }

        public String getPaid() {
            return paid;
        }

        public String getPaidText() {
            return paidText;
        }

        public String getPayDescription() {
            return payDescription;
        }

        public String getPayable() {
            return payable;
        }

        public String getRecoverDescription() {
            return recoverDescription;
        }

        public String getRecoverDiscount() {
            return recoverDiscount;
        }

        public String getRecoverDiscountText() {
            return recoverDiscountText;
        }

        public String getReturnPrice() {
            return returnPrice;
        }

        public String getSubscription() {
            return subscription;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getTotalPriceText() {
            return totalPriceText;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setDiscountPriceText(String discountPriceText) {
            this.discountPriceText = discountPriceText;
        }

        public void setEffectivePay(double effectivePay) {
            this.effectivePay = effectivePay;
        }

        public void setExpressFee(String expressFee) {
            this.expressFee = expressFee;
        }

        public void setIntegralDiscount(String integralDiscount) {
            this.integralDiscount = integralDiscount;
        }

        public void setIntegralDiscountText(String integralDiscountText) {
            this.integralDiscountText = integralDiscountText;
        }

        public void setPririlixCoinDiscount(String pririlixCoinDiscount) {
            this.pririlixCoinDiscount = pririlixCoinDiscount;
        }

        public void setPririlixCoinDiscountText(String pririlixCoinDiscountText) {
            this.pririlixCoinDiscountText = pririlixCoinDiscountText;
        }

        public void setPaid(String paid) {
            this.paid = paid;
        }

        public void setPaidText(String paidText) {
            this.paidText = paidText;
        }

        public void setPayDescription(String payDescription) {
            this.payDescription = payDescription;
        }

        public void setPayable(String payable) {
            this.payable = payable;
        }

        public void setRecoverDescription(String recoverDescription) {
            this.recoverDescription = recoverDescription;
        }

        public void setRecoverDiscount(String recoverDiscount) {
            this.recoverDiscount = recoverDiscount;
        }

        public void setRecoverDiscountText(String recoverDiscountText) {
            this.recoverDiscountText = recoverDiscountText;
        }

        public void setReturnPrice(String returnPrice) {
            this.returnPrice = returnPrice;
        }

        public void setSubscription(String subscription) {
            this.subscription = subscription;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setTotalPriceText(String totalPriceText) {
            this.totalPriceText = totalPriceText;
        }
    }

    /**
     * One product line of the order. It mixes display strings with the numeric fields count,
     * price, basketid, giftId, ppid and halfBuyCount, which all read 0 when unset. Only
     * afterSaleWarranty has a getter that fills in a default.
     */
    public static class ProductListBean implements Serializable {

        private String config;
        private int count;
        private DiyInfo diyInfo;
        private List<String> extraInfo;
        private int giftId;
        private String guaranteeTime;
        /**
         * The field keeps the is prefix while its accessors are isHalfBuy and setHalfBuy. The
         * field name and the JavaBeans property name (halfBuy) therefore differ, and any
         * name-based mapping has to pick one of them.
         */
        private boolean isHalfBuy;
        private String image;
        private String imei;
        private String link;
        private List<MkcInfoBean> mkcInfo;
        private String name;
        private boolean old;
        /**
         * Kept apart from priceText, and nothing here derives one from the other. Updating price
         * alone leaves the text stale.
         */
        private double price;
        private String priceText;
        private String recoverPrice;
        private String serviceEndTime;
        private String serviceLink;
        private String serviceTitle;
        private String specifications;
        private String type;
        private String typeName;
        private int basketid;
        /**
         * The only list in this file whose getter guards against null; see getAfterSaleWarranty.
         */
        private List<ServiceContentBean> afterSaleWarranty;
        /**
         * halfBuyLink and halfBuyCount are independent of isHalfBuy. Nothing requires a link or a
         * non-zero count when the flag is true.
         */
        private String halfBuyLink;
        private int halfBuyCount;
        private int ppid;

        /**
         * Never returns null. The first read after construction, or after
         * setAfterSaleWarranty(null), stores a fresh empty ArrayList and returns it, and later
         * reads return that same list. The stored list itself is returned, so items a caller adds
         * stay in this bean, and the created list becomes part of what is serialized. extraInfo
         * and mkcInfo do not get this guarantee and still return null when unset.
         */
        public List<ServiceContentBean> getAfterSaleWarranty() {
            if (afterSaleWarranty == null) {
                afterSaleWarranty = new ArrayList<>();
            }
            return afterSaleWarranty;
        }

        public int getBasketid() {
            return basketid;
        }

        public String getConfig() {
            return config;
        }

        public int getCount() {
            return count;
        }

        public DiyInfo getDiyInfo() {
            return diyInfo;
        }

        public List<String> getExtraInfo() {
            return extraInfo;
        }

        public int getGiftId() {
            return giftId;
        }

        public String getGuaranteeTime() {
            return guaranteeTime;
        }

        public int getHalfBuyCount() {
            return halfBuyCount;
        }

        public String getHalfBuyLink() {
            return halfBuyLink;
        }

        public String getImage() {
            return image;
        }

        public String getImei() {
            return imei;
        }

        public String getLink() {
            return link;
        }

        public List<MkcInfoBean> getMkcInfo() {
            return mkcInfo;
        }

        public String getName() {
            return name;
        }

        public int getPpid() {
            return ppid;
        }

        public double getPrice() {
            return price;
        }

        public String getPriceText() {
            return priceText;
        }

        public String getRecoverPrice() {
            return recoverPrice;
        }

        public String getServiceEndTime() {
            return serviceEndTime;
        }

        public String getServiceLink() {
            return serviceLink;
        }

        public String getServiceTitle() {
            return serviceTitle;
        }

        public String getSpecifications() {
            return specifications;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public boolean isHalfBuy() {
            return isHalfBuy;
        }

        public boolean isOld() {
            return old;
        }

        /**
         * Accepts null. The next getAfterSaleWarranty call replaces it with an empty list, so
         * setting null and setting an empty list read the same afterwards.
         */
        public void setAfterSaleWarranty(List<ServiceContentBean> afterSaleWarranty) {
            this.afterSaleWarranty = afterSaleWarranty;
        }

        public void setBasketid(int basketid) {
            this.basketid = basketid;
        }

        public void setConfig(String config) {
            this.config = config;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDiyInfo(DiyInfo diyInfo) {
            this.diyInfo = diyInfo;
        }

        public void setExtraInfo(List<String> extraInfo) {
            this.extraInfo = extraInfo;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public void setGuaranteeTime(String guaranteeTime) {
            this.guaranteeTime = guaranteeTime;
        }

        /**
         * Writes the is-prefixed field directly. The parameter name drops the prefix, so nothing
         * is shadowed and no this. is needed.
         */
        public void setHalfBuy(boolean halfBuy) {
            isHalfBuy = halfBuy;
        }

        public void setHalfBuyCount(int halfBuyCount) {
            this.halfBuyCount = halfBuyCount;
        }

        public void setHalfBuyLink(String halfBuyLink) {
            this.halfBuyLink = halfBuyLink;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setMkcInfo(List<MkcInfoBean> mkcInfo) {
            this.mkcInfo = mkcInfo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOld(boolean old) {
            this.old = old;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }

        public void setRecoverPrice(String recoverPrice) {
            this.recoverPrice = recoverPrice;
        }

        public void setServiceEndTime(String serviceEndTime) {
            this.serviceEndTime = serviceEndTime;
        }

        public void setServiceLink(String serviceLink) {
            this.serviceLink = serviceLink;
        }

        public void setServiceTitle(String serviceTitle) {
            this.serviceTitle = serviceTitle;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * Three strings attached to a product through diyInfo. All are null until set and returned
         * unchanged.
         */
        public static class DiyInfo implements Serializable {

            private String image;
            private String phone;
            private String title;

            public String getImage() {
                return image;
            }

            public String getPhone() {
                return phone;
            }

            public String getTitle() {
                return title;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Three strings; expectTimeToShop is kept as text rather than a parsed time. A product
         * holds a list of these in the order set, and that list is null when unset.
         */
        public static class MkcInfoBean implements Serializable {

            private String description;
            private String expectTimeToShop;
            private String status;

            public String getDescription() {
                return description;
            }

            public String getExpectTimeToShop() {
                return expectTimeToShop;
            }

            public String getStatus() {
                return status;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setExpectTimeToShop(String expectTimeToShop) {
                this.expectTimeToShop = expectTimeToShop;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }

    /**
     * Element type of ProductListBean.afterSaleWarranty, declared directly inside NewOrderData
     * rather than inside ProductListBean. id is an int that reads 0 when unset.
     */
    public static class ServiceContentBean implements Serializable {
        private String description;
        private int id;
        private String title;

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * status is a primitive int, so an unset status reads 0. now is a string kept as set, and
     * nothing here compares it with the device clock. countDownFlag defaults to false.
     */
    public static class StatusBean implements Serializable {

        private List<LabelBean> labels;
        private String now;
        private int status;
        private String statusDes;
        private boolean countDownFlag;

        /**
         * The element class name starts with a lower-case letter, unlike the other nested beans,
         * and every reference has to spell it exactly that way. The list is null until set.
         */
        private List<serviceStaffsBean> serviceStaffs;

        public List<LabelBean> getLabels() {
            return labels;
        }

        public String getNow() {
            return now;
        }

        public List<serviceStaffsBean> getServiceStaffs() {
            return serviceStaffs;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusDes() {
            return statusDes;
        }

        public boolean isCountDownFlag() {
            return countDownFlag;
        }

        public void setCountDownFlag(boolean countDownFlag) {
            this.countDownFlag = countDownFlag;
        }

        public void setLabels(List<LabelBean> labels) {
            this.labels = labels;
        }

        public void setNow(String now) {
            this.now = now;
        }

        public void setServiceStaffs(List<serviceStaffsBean> serviceStaffs) {
            this.serviceStaffs = serviceStaffs;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusDes(String statusDes) {
            this.statusDes = statusDes;
        }

        /**
         * timeOut is a string and timeOutType an int. Both int fields, timeOutType and type,
         * default to 0, so a label with no type set reads type 0 rather than null.
         */
        public static class LabelBean implements Serializable {

            private String content;
            private String timeOut;
            private int timeOutType;
            private int type;

            public String getContent() {
                return content;
            }

            public String getTimeOut() {
                return timeOut;
            }

            public int getTimeOutType() {
                return timeOutType;
            }

            public int getType() {
                return type;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setTimeOut(String timeOut) {
                this.timeOut = timeOut;
            }

            public void setTimeOutType(int timeOutType) {
                this.timeOutType = timeOutType;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * job and jobNumber are ints that default to 0. avatar, duty, name and serviceUrl are
         * strings returned unchanged.
         */
        public static class serviceStaffsBean implements Serializable {
            private String avatar;
            private String duty;
            private int job;
            private int jobNumber;
            private String name;
            private String serviceUrl;

            public String getAvatar() {
                return avatar;
            }

            public String getDuty() {
                return duty;
            }

            public int getJob() {
                return job;
            }

            public int getJobNumber() {
                return jobNumber;
            }

            public String getName() {
                return name;
            }

            public String getServiceUrl() {
                return serviceUrl;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setDuty(String duty) {
                this.duty = duty;
            }

            public void setJob(int job) {
                this.job = job;
            }

            public void setJobNumber(int jobNumber) {
                this.jobNumber = jobNumber;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setServiceUrl(String serviceUrl) {
                this.serviceUrl = serviceUrl;
            }
        }
    }

    /**
     * Two independent string lists, each null until set. Element order is whatever was set.
     */
    public static class TipsBean implements Serializable {

        private List<String> cardTip;
        private List<String> redPacketTip;

        public List<String> getCardTip() {
            return cardTip;
        }

        public List<String> getRedPacketTip() {
            return redPacketTip;
        }

        public void setCardTip(List<String> cardTip) {
            this.cardTip = cardTip;
        }

        public void setRedPacketTip(List<String> redPacketTip) {
            this.redPacketTip = redPacketTip;
        }
    }

    /**
     * Four strings plus a nested UnionOrderBean, all null until set. unionPayType is a string
     * here, while UnionOrderBean.subType is an int.
     */
    public static class UnionInfoBean implements Serializable {

        private UnionOrderBean unionOrder;
        private String unionOrderUrl;
        private String unionPayId;
        private String unionPayType;
        private String unionPayUrl;

        public UnionOrderBean getUnionOrder() {
            return unionOrder;
        }

        public String getUnionOrderUrl() {
            return unionOrderUrl;
        }

        public String getUnionPayId() {
            return unionPayId;
        }

        public String getUnionPayType() {
            return unionPayType;
        }

        public String getUnionPayUrl() {
            return unionPayUrl;
        }

        public void setUnionOrder(UnionOrderBean unionOrder) {
            this.unionOrder = unionOrder;
        }

        public void setUnionOrderUrl(String unionOrderUrl) {
            this.unionOrderUrl = unionOrderUrl;
        }

        public void setUnionPayId(String unionPayId) {
            this.unionPayId = unionPayId;
        }

        public void setUnionPayType(String unionPayType) {
            this.unionPayType = unionPayType;
        }

        public void setUnionPayUrl(String unionPayUrl) {
            this.unionPayUrl = unionPayUrl;
        }

        /**
         * The amounts totalPrice, transFeePrice, yiFuPrice, yingFuPrice and youhuiPrice are
         * strings kept as set and never cross-checked. isCombinPay is a primitive boolean that
         * defaults to false, and getCombinPayTips is the only getter in this class with logic.
         */
        public static class UnionOrderBean implements Serializable {

            private String combinPayTips;
            private String subId;
            private int subType;
            private String totalPrice;
            private String transFeePrice;
            private String yiFuPrice;
            private String yingFuPrice;
            private String youhuiPrice;
            /**
             * The field keeps the is prefix while its accessors are isCombinPay and setCombinPay.
             * The JavaBeans property is named combinPay and the field isCombinPay, the same split
             * as ProductListBean.isHalfBuy.
             */
            private boolean isCombinPay;

            /**
             * TextUtils.isEmpty treats both null and "" as empty, so either yields the resource
             * text, while a string of spaces such as " " is returned unchanged. The default is
             * looked up on every call and never written back. The field therefore stays empty,
             * serialization keeps it empty, and the resource text follows the current locale at
             * each call.
             */
            public String getCombinPayTips() {
                // Falls back to the bundled default tip when none was sent
                if (TextUtils.isEmpty(combinPayTips)) {
                    return StringUtils.getString(R.string.consolidatedPaymentTips);
                } else {
                    return combinPayTips;
                }
            }

            public String getSubId() {
                return subId;
            }

            public int getSubType() {
                return subType;
            }

            /**
             * Separate from PayInfoBean.totalPrice, and nothing here keeps the two equal.
             */
            public String getTotalPrice() {
                return totalPrice;
            }

            public String getTransFeePrice() {
                return transFeePrice;
            }

            public String getYiFuPrice() {
                return yiFuPrice;
            }

            public String getYingFuPrice() {
                return yingFuPrice;
            }

            public String getYouhuiPrice() {
                return youhuiPrice;
            }

            public boolean isCombinPay() {
                return isCombinPay;
            }

            public void setCombinPay(boolean combinPay) {
                isCombinPay = combinPay;
            }

            public void setCombinPayTips(String combinPayTips) {
                this.combinPayTips = combinPayTips;
            }

            public void setSubId(String subId) {
                this.subId = subId;
            }

            public void setSubType(int subType) {
                this.subType = subType;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setTransFeePrice(String transFeePrice) {
                this.transFeePrice = transFeePrice;
            }

            public void setYiFuPrice(String yiFuPrice) {
                this.yiFuPrice = yiFuPrice;
            }

            public void setYingFuPrice(String yingFuPrice) {
                this.yingFuPrice = yingFuPrice;
            }

            public void setYouhuiPrice(String youhuiPrice) {
                this.youhuiPrice = youhuiPrice;
            }
        }
    }
}
