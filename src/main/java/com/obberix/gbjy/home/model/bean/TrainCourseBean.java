/*
 * Declares a public type with no fields, methods or declared interfaces.
 */
package com.obberix.gbjy.home.model.bean;

public class TrainCourseBean {
}
