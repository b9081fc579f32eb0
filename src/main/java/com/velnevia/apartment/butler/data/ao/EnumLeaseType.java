package com.velnevia.apartment.butler.data.ao;

/**
 * 租约类型 (leaseType); 1 is 住房 as ContractAdapter and HouseResBean read it.
 */
public enum EnumLeaseType implements BaseEnum {
    HOUSE(1, "住房");

    private final int key;
    private final String value;

    EnumLeaseType(int key, String value) {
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
