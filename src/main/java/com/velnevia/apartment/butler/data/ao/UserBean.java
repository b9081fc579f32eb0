/*
 * A plain holder for the user's id, name, phone and company id. The fields are public and are also
 * reached through getters and setters; each stays null until set.
 */
package com.velnevia.apartment.butler.data.ao;

/**
 * The logged-in user, stored as JSON under key_user.
 */
public class UserBean {

    public String userId;

    public String userName;

    public String phone;

    public String companyId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
