/*
 * Common base that every answer class here extends, so a caller can check isSuccess and read the
 * message on any of them. setMessage lets code replace the message text after the answer is read.
 */
package com.ralritia.data.response;

/**
 * What every answer of the API carries: whether it succeeded, and the server's message.
 */
public class BaseResponse {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
