/*
 * Answer of sending a request; it carries a separate successMessage besides the base message.
 */
package com.ralritia.data.response;

public class SendRequestResponse extends BaseResponse {
    private String successMessage;

    public String getSuccessMessage() {
        return successMessage;
    }
}
