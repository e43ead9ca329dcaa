/*
 * Pairs a class code id string with an integer class type.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class ClassificationQuestBean(val classcodeid: String, val classtype: Int) {
}
