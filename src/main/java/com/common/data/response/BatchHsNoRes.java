/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.common.data.response;

public class BatchHsNoRes {
}
