package com.weltevex.ui;

/**
 * Boolean resource IDs; the abs__ prefix keeps these names from clashing with the app's own
 * resources in the shared table.
 */
public final class R$bool {
    public static final int abs__action_bar_embed_tabs = 2131034112;
    public static final int abs__split_action_bar_is_narrow = 2131034113;
    public static final int abs__action_bar_expanded_action_views_exclusive = 2131034114;
    public static final int abs__config_showMenuShortcutsWhenKeyboardPresent = 2131034115;
    public static final int abs__config_actionMenuItemAllCaps = 2131034116;
    public static final int abs__config_allowActionMenuItemTextWithIcon = 2131034117;
}
