// Stand-in for the Salesforce In-App Messaging SDK's pre-chat field: a named field of the pre-chat form and the user's input.
package com.salesforce.android.smi.network.data.domain.prechat;

public class PreChatField {
    private final String name;
    private String userInput;

    public PreChatField(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getUserInput() {
        return userInput;
    }

    public void setUserInput(String userInput) {
        this.userInput = userInput;
    }
}
