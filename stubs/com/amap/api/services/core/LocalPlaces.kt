// Part of the stand-in for AMap's search SDK (com.amap.api.services), whose searches need AMap's servers, which
// can't be reached here: the places the stand-in searches, a small local list (names, addresses, positions,
// province/city/district) in three cities, and the distance between two points. The default position of the
// location stand-in (com.amap.api.location) lies among the Hangzhou ones.
package com.amap.api.services.core

internal object LocalPlaces {
    class Place(
        val name: String,
        val address: String,
        val latitude: Double,
        val longitude: Double,
        val province: String,
        val city: String,
        val district: String
    ) {
        fun toPoiItem() = PoiItem(name, address, LatLonPoint(latitude, longitude), province, city, district)
    }

    val places = listOf(
        Place("武林广场", "体育场路与延安路交叉口", 30.2719, 120.1637, "浙江省", "杭州市", "拱墅区"),
        Place("杭州大厦", "武林广场1号", 30.2745, 120.1620, "浙江省", "杭州市", "拱墅区"),
        Place("浙江展览馆", "武林广场西侧", 30.2725, 120.1622, "浙江省", "杭州市", "拱墅区"),
        Place("杭州市体育馆", "体育场路210号", 30.2751, 120.1688, "浙江省", "杭州市", "拱墅区"),
        Place("西湖文化广场", "中山北路与环城北路交叉口", 30.2793, 120.1660, "浙江省", "杭州市", "拱墅区"),
        Place("黄龙体育中心", "黄龙路1号", 30.2681, 120.1421, "浙江省", "杭州市", "西湖区"),
        Place("西湖风景区", "龙井路1号", 30.2424, 120.1498, "浙江省", "杭州市", "西湖区"),
        Place("上海体育场", "天钥桥路666号", 31.1830, 121.4370, "上海市", "上海市", "徐汇区"),
        Place("上海游泳馆", "漕溪北路1111号", 31.1810, 121.4365, "上海市", "上海市", "徐汇区"),
        Place("人民广场", "人民大道120号", 31.2304, 121.4737, "上海市", "上海市", "黄浦区"),
        Place("国家体育场", "国家体育场南路1号", 39.9929, 116.3965, "北京市", "北京市", "朝阳区"),
        Place("国家游泳中心", "天辰东路11号", 39.9930, 116.3904, "北京市", "北京市", "朝阳区"),
        Place("工人体育场", "工人体育场北路", 39.9296, 116.4470, "北京市", "北京市", "朝阳区")
    )

    /** Whether a place is in the city asked for ("杭州" and "杭州市" alike); a blank city matches all. */
    fun inCity(place: Place, city: String?): Boolean {
        val wanted = city.orEmpty().trim().removeSuffix("市")
        return wanted.isEmpty() || place.city.removeSuffix("市") == wanted
    }

    fun matches(place: Place, keyword: String?): Boolean {
        val word = keyword.orEmpty().trim()
        return word.isEmpty() || place.name.contains(word, true) || place.address.contains(word, true) ||
            place.district.contains(word, true)
    }

    /** Great-circle distance in metres. */
    fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2)
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }
}
