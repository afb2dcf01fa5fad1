/*
 * Carries a mutable newOwnerId string, exposed to Java as a public field.
 */
package com.common.data.event

class ChangerGroupOwnerEvent(@JvmField var newOwnerId: String)
