/*
 * Carries the filter, sort and paging values of a listing query: name, area and rent-price arrays,
 * position, rent, two sort orders and a type, each with a getter and setter. Apart from the paging
 * fields and resourcePurpose, every field starts null.
 */
package com.velnevia.apartment.butler.data.ao;

public final class HouseResPostBean {

    public String areOrderBy;

    /**
     * The setters store the caller's array itself, so later changes to that array show up here,
     * and the same holds for rentPrice.
     */
    public String[] area;
    public String name;

    /**
     * Defaults to 1 and, with pageSize (default 10), selects which slice of results is asked for.
     */
    public int pageIndex = 1;

    public int pageSize = 10;

    public String position;

    public String rent;

    public String rentOrderBy;

    public String[] rentPrice;

    /**
     * Starts at 2 unless setResourcePurpose changes it, so unlike the object fields it is never
     * unset.
     */
    public int resourcePurpose = 2;

    /**
     * Boxed Integer, so unlike the int fields it starts null and can be set back to null.
     */
    public Integer type;

    public final String getAreOrderBy() {
        return areOrderBy;
    }

    public final String[] getArea() {
        return area;
    }

    public final String getName() {
        return name;
    }

    public final int getPageIndex() {
        return pageIndex;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final String getPosition() {
        return position;
    }

    public final String getRent() {
        return rent;
    }

    public final String getRentOrderBy() {
        return rentOrderBy;
    }

    public final String[] getRentPrice() {
        return rentPrice;
    }

    public final int getResourcePurpose() {
        return resourcePurpose;
    }

    public final Integer getType() {
        return type;
    }

    public final void setAreOrderBy(String areOrderBy) {
        this.areOrderBy = areOrderBy;
    }

    public final void setArea(String[] area) {
        this.area = area;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPosition(String position) {
        this.position = position;
    }

    public final void setRent(String rent) {
        this.rent = rent;
    }

    public final void setRentOrderBy(String rentOrderBy) {
        this.rentOrderBy = rentOrderBy;
    }

    public final void setRentPrice(String[] rentPrice) {
        this.rentPrice = rentPrice;
    }

    public final void setResourcePurpose(int resourcePurpose) {
        this.resourcePurpose = resourcePurpose;
    }

    public final void setType(Integer type) {
        this.type = type;
    }
}
