/*
 * Holds one message defined by the server: its texts, an image and an action string, and four
 * flags that decide how the sheet behaves. It has no setters or constructor, so its fields are
 * only filled by reflection-based deserialization. Being Serializable, it can travel inside an
 * Intent or a Bundle.
 */
package com.ralritia.data.model.entity;

import java.io.Serializable;

/**
 * A message of the settings (splash, home, push), shown in the message sheet.
 */
public class MessageModel implements Serializable {
    private String title;
    private String message;
    private String button;
    private String image;
    private String action;
    private boolean cancelable;
    private boolean buttonEnable;
    private boolean notification;
    private boolean finishApp;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getButton() {
        return button;
    }

    public String getImage() {
        return image;
    }

    public String getAction() {
        return action;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isButtonEnable() {
        return buttonEnable;
    }

    public boolean isNotification() {
        return notification;
    }

    public boolean isFinishApp() {
        return finishApp;
    }
}
