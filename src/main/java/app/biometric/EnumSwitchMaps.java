/*
 * Fills a lookup table from SettingsEntry ordinals to switch case numbers during class
 * initialization, so a switch can map entry.ordinal() through the array. For example, ordinal 3
 * yields case 4, and any slot left unwritten keeps 0, meaning no case.
 */
package app.biometric;

import account5.ContactMethod;

import settingsmenu.SettingsEntry;

// Ordinal-to-case tables used by switches over enums.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$settingsmenu$SettingsEntry;

    static {
        // Sized from the enum at run time. Slots 0 to 11 are written below, so the enum needs at
        // least twelve constants, and the catches handle only NoSuchFieldError, not index errors.
        int[] entryMap = new int[SettingsEntry.values().length];
        // Each write is guarded on its own, so an error in one slot leaves that slot at 0 while
        // the rest still fill.
        try {
            entryMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // The constant read is discarded; its only effect is to touch the enum field before
            // the slot is written.
            SettingsEntry entry = SettingsEntry.Notifications;
            entryMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsEntry entry = SettingsEntry.Notifications;
            entryMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsEntry entry = SettingsEntry.Notifications;
            entryMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsEntry entry = SettingsEntry.Notifications;
            entryMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsEntry entry = SettingsEntry.Notifications;
            entryMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsEntry entry = SettingsEntry.Notifications;
            entryMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsEntry entry = SettingsEntry.Notifications;
            entryMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsEntry entry = SettingsEntry.Notifications;
            entryMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsEntry entry = SettingsEntry.Notifications;
            entryMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsEntry entry = SettingsEntry.Notifications;
            entryMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsEntry entry = SettingsEntry.Notifications;
            entryMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        int[] methodMap = new int[ContactMethod.values().length];
        try {
            methodMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContactMethod method = ContactMethod.EMAIL;
            methodMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ContactMethod method = ContactMethod.EMAIL;
            methodMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ContactMethod method = ContactMethod.EMAIL;
            methodMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Published once, after every slot is filled, as part of static initialization.
        $SwitchMap$settingsmenu$SettingsEntry = entryMap;
    }
}
