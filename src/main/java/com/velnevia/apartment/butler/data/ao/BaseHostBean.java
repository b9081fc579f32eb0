/*
 * Describes a server address as host, optional port and route, plus a display name and a checked
 * flag.
 */
package com.velnevia.apartment.butler.data.ao;

import android.text.TextUtils;

public class BaseHostBean {

    public String host;

    public String port;

    public String route;

    public String name;

    public boolean checked;

    public BaseHostBean(String host, String route, String name) {
        this(host, "", route, name);
    }

    public BaseHostBean(String host,
                        String port, String route, String name) {
        this.host = host;
        this.port = port;
        this.route = route;
        this.name = name;
    }

    public String getHost() {
        return host;
    }

    public String getHostAndPort() {
        if (TextUtils.isEmpty(port)) return host;
        return host + ":" + port;
    }

    /**
     * Host "h", port "8080" and route "/api" give "h:8080/api"; with an empty or null port the
     * result is "h/api".
     */
    public String getHostAndPortAndRoute() {
        return getHostAndPort() + route;
    }

    public String getName() {
        return name;
    }

    /**
     * Joins all four fields with ';', so the three-argument constructor's empty port gives
     * "h;;/api;name".
     */
    public String signature() {
        return host + ";" + port + ";" + route + ";" + name;
    }
}
