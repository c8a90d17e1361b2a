package com.landelor.reader.app2023;

/**
 * Joins these interfaces into one abstract type without declaring any members.
 */
public abstract class BaseServiceHost implements N9.b_2, S9.a_2.a_3, S9.b_2.d_2, V9.a_2 {
}
