// Part of the stand-in for Tencent IMSDK v2 (com.tencent.imsdk.v2), which no registry here serves: the state
// that the SDK and Tencent's servers keep, held in memory for the run. One user is logged in at a time; each
// user has conversations (C2C or group; pinned flag, draft, text messages, unread count) and a blacklist.
// A conversation is made when the first message is sent in it (or when it is pinned). A C2C message also
// reaches the peer's conversation with the sender (unread until the peer opens it), unless the peer has blacklisted
// the sender; a group message reaches the other users who have that group's conversation. Listeners hear every change.
package com.tencent.imsdk.v2

internal object IMStore {
    const val ERR_SDK_NOT_LOGGED_IN = 6014
    const val ERR_INVALID_PARAMETERS = 6017
    const val ERR_SVR_MSG_IN_PEER_BLACKLIST = 20007

    class Message(val sender: String, val text: String, val time: Long)

    class Conversation(val type: Int, val id: String) {
        var groupType = ""
        var title = id
        var isTop = false
        var draft: String? = null
        var lastTime = 0L
        var unread = 0
        val messages = ArrayList<Message>()
    }

    private class Account {
        val conversations = LinkedHashMap<String, Conversation>()
        val blackList = LinkedHashSet<String>()
    }

    private val accounts = HashMap<String, Account>()
    private val listeners = ArrayList<() -> Unit>()

    var loginUser: String? = null
        private set

    private val account: Account?
        get() = loginUser?.let { accounts.getOrPut(it) { Account() } }

    /** Returns 0, or the error code when the user id or the signature is empty. */
    fun login(userId: String?, userSig: String?): Int {
        if (userId.isNullOrEmpty() || userSig.isNullOrEmpty()) return ERR_INVALID_PARAMETERS
        loginUser = userId
        notifyChanged()
        return 0
    }

    fun addListener(listener: () -> Unit) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    private fun notifyChanged() {
        ArrayList(listeners).forEach { it() }
    }

    /** The logged-in user's conversations: pinned first, then the latest message first. */
    fun conversations(): List<Conversation> {
        val all = account?.conversations?.values ?: return emptyList()
        return all.sortedWith(compareByDescending<Conversation> { it.isTop }.thenByDescending { it.lastTime })
    }

    fun find(type: Int, id: String): Conversation? = account?.conversations?.get(key(type, id))

    /** Conversations with this id, whatever their type (the kit's calls pass the bare id). */
    fun findById(id: String): List<Conversation> = account?.conversations?.values?.filter { it.id == id } ?: emptyList()

    private fun key(type: Int, id: String) = "$type/$id"

    private fun obtain(account: Account, type: Int, id: String): Conversation =
        account.conversations.getOrPut(key(type, id)) { Conversation(type, id) }

    /** Appends a text message from the logged-in user; returns 0 or an error code. */
    fun sendText(type: Int, id: String, groupType: String?, title: String?, text: String): Int {
        val me = loginUser ?: return ERR_SDK_NOT_LOGGED_IN
        if (id.isEmpty() || text.isEmpty()) return ERR_INVALID_PARAMETERS
        val peer = if (type == V2TIMConversation.V2TIM_C2C && id != me) accounts.getOrPut(id) { Account() } else null
        if (peer != null && peer.blackList.contains(me)) return ERR_SVR_MSG_IN_PEER_BLACKLIST
        val conversation = obtain(account!!, type, id)
        if (!groupType.isNullOrEmpty()) conversation.groupType = groupType
        if (!title.isNullOrEmpty()) conversation.title = title
        val message = Message(me, text, System.currentTimeMillis())
        conversation.messages.add(message)
        conversation.lastTime = message.time
        conversation.draft = null
        val received = if (peer != null) listOf(obtain(peer, type, me))
        else accounts.filterKeys { it != me }.values.mapNotNull { it.conversations[key(type, id)] }
        received.forEach {
            it.messages.add(message)
            it.lastTime = message.time
            it.unread++
        }
        notifyChanged()
        return 0
    }

    /** Pins or unpins every conversation with this id; an unknown id gets a C2C conversation. */
    fun setTop(id: String, top: Boolean): Int {
        val account = account ?: return ERR_SDK_NOT_LOGGED_IN
        if (id.isEmpty()) return ERR_INVALID_PARAMETERS
        val found = findById(id).ifEmpty { listOf(obtain(account, V2TIMConversation.V2TIM_C2C, id)) }
        found.forEach { it.isTop = top }
        notifyChanged()
        return 0
    }

    /** The conversation has been read: its unread count goes to 0. */
    fun markRead(type: Int, id: String) {
        val conversation = find(type, id) ?: return
        if (conversation.unread == 0) return
        conversation.unread = 0
        notifyChanged()
    }

    fun totalUnread(): Int = account?.conversations?.values?.sumOf { it.unread } ?: 0

    fun setDraft(type: Int, id: String, draft: String?) {
        val conversation = find(type, id) ?: return
        if (conversation.draft == draft) return
        conversation.draft = draft
        notifyChanged()
    }

    fun delete(type: Int, id: String): Int {
        val account = account ?: return ERR_SDK_NOT_LOGGED_IN
        account.conversations.remove(key(type, id))
        notifyChanged()
        return 0
    }

    fun clearMessages(type: Int, id: String): Int {
        if (loginUser == null) return ERR_SDK_NOT_LOGGED_IN
        find(type, id)?.let {
            it.messages.clear()
            it.unread = 0
        }
        notifyChanged()
        return 0
    }

    /** Takes the phone maker's push token for the logged-in user (no push is ever sent); returns 0 or an error code. */
    fun setPushToken(token: String?): Int {
        if (loginUser == null) return ERR_SDK_NOT_LOGGED_IN
        if (token.isNullOrEmpty()) return ERR_INVALID_PARAMETERS
        return 0
    }

    /** null when nobody is logged in. */
    fun blackList(): List<String>? = account?.blackList?.toList()

    /** Adds (or removes) each id; the result code of each is 0 or ERR_INVALID_PARAMETERS; null when logged out. */
    fun changeBlackList(ids: List<String>, add: Boolean): List<Pair<String, Int>>? {
        val account = account ?: return null
        return ids.map { id ->
            if (id.isEmpty() || id == loginUser) {
                id to ERR_INVALID_PARAMETERS
            } else {
                if (add) account.blackList.add(id) else account.blackList.remove(id)
                id to 0
            }
        }
    }
}
