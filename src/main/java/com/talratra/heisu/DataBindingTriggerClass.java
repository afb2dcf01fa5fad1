/*
 * An empty class with no members; the annotation only silences unused warnings.
 */
package com.talratra.heisu;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {}
