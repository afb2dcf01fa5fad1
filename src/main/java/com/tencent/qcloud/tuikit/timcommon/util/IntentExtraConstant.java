/*
 * Shared string keys for Intent extras, so the sending and receiving screens put and read the same
 * names for operation, query type, list, group IDs, limits and display flags.
 */
package com.tencent.qcloud.tuikit.timcommon.util;

public class IntentExtraConstant {
    public static final String OPERATION_TYPE = "operation";
    public static final String QUERY_TYPE = "queryType";
    public static final String LIST = "list";
    public static final String GROUP_ID = "groupId";
    public static final String IM_GROUP_ID = "iMGroupId";
    public static final String MAX_COUNT = "maxCount";
    public static final String IS_SELECT = "isSelect";
    public static final String TITLE = "title";
    public static final String SHOW_AT = "AT";
    public static final String SHOW_ROBOT = "showRobot";
}
