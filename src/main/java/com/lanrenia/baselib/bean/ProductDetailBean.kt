/*
 * Models one product's details as mutable, all-nullable data classes: the product holds a display
 * tag and a list of SKUs.
 */
package com.lanrenia.baselib.bean

data class ProductDetailBean (

    var productId: Int?,
    var productImg: String?,
    var productName: String?,
    var categoryId: String?,
    var fileUrl: String?,
    var productTag: ProductTag?,
    var skuList: List<Sku>?,
    var tagId: Int?)
{
    /**
     * isChecked defaults to false and, as a constructor property, counts in equals and hashCode.
     */
    data class Sku constructor(
            var salePrice: Double?,
            var skuId: String?,
            var skuName: String?,
            var validDay: String?,
            var isChecked: Boolean = false
    )

    data class ProductTag constructor(
            var background: String?,
            var tagBackgroundUrl: String?,
            var tagId: Int?,
            var tagName: String?
    )


}
