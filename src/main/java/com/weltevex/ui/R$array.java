package com.weltevex.ui;

/**
 * Each value is a resource ID for an array; the top byte 0x7f marks app resources and the next
 * byte groups the type, so every ID here shares one prefix and only the low bits count up.
 */
public final class R$array {
    public static final int sliding_menu = 2131427328;
    public static final int sliding_menu_icons = 2131427329;
    public static final int nearby_traffic = 2131427330;
    public static final int nearby_food = 2131427331;
    public static final int nearby_hotel = 2131427332;
    public static final int nearby_service = 2131427333;
    public static final int nearby_owner_service = 2131427334;
    public static final int nearby_spots = 2131427335;
    public static final int nearby_fun = 2131427336;
    public static final int myonlinequestion_tabtitle = 2131427337;
    public static final int reporttype = 2131427338;
    public static final int reportquerytype = 2131427339;
}
