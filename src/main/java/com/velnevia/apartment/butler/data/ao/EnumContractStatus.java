/*
 * Maps a numeric contract status code to its display label through BaseEnum's getKey and getValue.
 */
package com.velnevia.apartment.butler.data.ao;

/**
 * 合同状态 (contractStatus); 1 is 待签约 as ContractAdapter labels it.
 */
public enum EnumContractStatus implements BaseEnum {
    /**
     * Only code 1 has a constant here.
     */
    WATING(1, "待签约");

    private final int key;
    private final String value;

    EnumContractStatus(int key, String value) {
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
