/*
 * Account data read from the server's answer. UserUtils stores the whole object as JSON and stores
 * the token under a separate key; that stored token is what marks the user as logged in.
 */
package com.ralritia.data.model.entity;

/**
 * The signed-in account, with the token its requests carry and the server's greeting.
 */
public class UserModel {
    private String id;
    private String name;
    private String email;
    private String token;
    private String message;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public String getMessage() {
        return message;
    }
}
