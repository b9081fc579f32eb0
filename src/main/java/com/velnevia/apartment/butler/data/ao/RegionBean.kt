/*
 * Holds a region for an indexable list. The index library reads and writes its sort key through
 * shortName and stores the computed pinyin in pinyin.
 */
package com.velnevia.apartment.butler.data.ao

import me.yokeyword.indexablerv.IndexableEntity

data class RegionBean (
    val code: Int?, //地区ID
    val parentCode: Int?, //地区父ID
    val level: Int?, // 地区等级
    val name: String?, //地区名称
    var shortName: String?, //地区简称
    var pinyin: String?, //地区拼音
    val lat: Double?, //地区纬度
    val lng: Double? //地区经度
) : IndexableEntity {
    /**
     * Builds a name-only region, leaving parentCode, level, pinyin and coordinates null.
     */
    constructor(code: Int?, name: String?, shortName: String?) : this(code, null, null, name, shortName, null, null, null)

    override fun getFieldIndexBy(): String {
        return shortName ?: ""
    }

    override fun setFieldIndexBy(indexByKey: String?) {
       shortName = indexByKey
    }

    override fun setFieldPinyinIndexBy(pinyin: String?) {
       this.pinyin = pinyin
    }

}
