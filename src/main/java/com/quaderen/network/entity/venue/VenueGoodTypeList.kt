package com.quaderen.network.entity.venue

//   id:string                     分类id
//   name:string                   分类名称
//   goods:array(goods)            商品信息
data class VenueGoodTypeList(
    val id: String,
    val name: String,
    val goods: List<VenueGoodList>
)
