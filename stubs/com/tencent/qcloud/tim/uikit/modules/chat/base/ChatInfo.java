// Stand-in for Tencent TUIKit's ChatInfo (com.tencent.qcloud.tim.uikit.modules.chat.base), which no registry
// here serves: who a chat screen talks to (type V2TIMConversation.V2TIM_C2C or V2TIM_GROUP, group type, id,
// name) and the unsent draft. Java, as in the library: callers use both setId(x) and id = x. Serializable,
// as it travels in the chat screen's intent.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private int type = V2TIMConversation.V2TIM_C2C;
    private String groupType = "";
    private String id = "";
    private String chatName = "";
    private String draft;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }
}
