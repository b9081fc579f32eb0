/*
 * Pairs contract type code 1 with its display label, read through BaseEnum's getKey and getValue;
 * no other code has a constant.
 */
package com.velnevia.apartment.butler.data.ao;

/**
 * 合同类型 (contractType).
 */
public enum EnumContractType implements BaseEnum {
    ELE(1, "电子合同");

    private final int key;
    private final String value;

    EnumContractType(int key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }
}
