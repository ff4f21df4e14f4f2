/*
 * Plain data for a product listing: a count, a list of entries, and each entry's optional tag;
 * every field is nullable and mutable, so readers must handle nulls.
 */
package com.lanrenia.baselib.bean

/**
 * 商品列表bean
 */
data class ProductBean(
    var count: Int?,
    var list: List<ProductListBean>?
){
    /**
     * The entry's tagId and the nested productTag's tagId are separate fields, and nothing here
     * keeps them in sync.
     */
    data class ProductListBean(
        var id: String?,
        var productId: String?,
        var productImg: String?,
        var productName: String?,
        var productPrice: Double?,
        var productTag: ProductTag?,
        var tagId: Int?,
        var status: String?,
        var validDate: String?,
        var validDateStr: String?
    ){
        data class ProductTag(
            var background: String?,
            var tagBackgroundUrl: String?,
            var tagId: Int?,
            var tagName: String?
        )
    }
}
