/*
 * Carries a mutable groupId string, exposed to Java as a public field.
 */
package com.common.data.event

class FindChatRecordEvent(@JvmField var groupId: String)
