package com.velnevia.apartment.butler.data.ao;

/**
 * 类描述： 枚举基类
 */
public interface BaseEnum {

    /** 获取enum对应的key */
    int getKey();

    /** 获取enum对应的value */
    String getValue();
}
