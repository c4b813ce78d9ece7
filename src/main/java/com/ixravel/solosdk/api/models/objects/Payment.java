package com.ixravel.solosdk.api.models.objects;

/** The type of OrderDetails' public "payment" field; nothing sets or reads it (parsed payment data goes into Payments). */
public class Payment implements java.io.Serializable {
}
