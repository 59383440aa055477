package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Guarantee deposit of an order's user.
 */
public class UserSincereGuaranteeInfo implements Serializable {
}
