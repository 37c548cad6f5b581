/*
 * Takes a cursor already positioned on a picked contact and reads its _ID. It then queries the
 * phone table for that contact's rows and collects each non-null NUMBER. The caller's cursor is
 * left open; only the query cursor opened here is closed.
 */
package com.ch999.jiujibase.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取通讯录里选中联系人的电话号码。
 */
public class ContactReader {

    /**
     * The phone numbers of the contact the cursor stands on (a row of the contact picked from
     * the address book), as stored; empty when the contact has none.
     */
    public static List<String> readContacts(Context context, Cursor cursor) {
        List<String> phones = new ArrayList<>();
        int hasPhoneIndex = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
        // When the HAS_PHONE_NUMBER column is absent (index -1), the lookup still runs; only a
        // value of 0 or less returns early.
        if (hasPhoneIndex >= 0 && cursor.getInt(hasPhoneIndex) <= 0) {
            return phones;
        }
        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
        ContentResolver resolver = context.getContentResolver();
        Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
        if (phoneCursor == null) {
            return phones;
        }
        // finally closes the query cursor even if reading a row throws.
        try {
            int numberIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            while (phoneCursor.moveToNext()) {
                String number = phoneCursor.getString(numberIndex);
                // Null numbers are skipped but duplicates are kept, so the same number saved twice
                // yields two entries.
                if (number != null) {
                    phones.add(number);
                }
            }
        } finally {
            phoneCursor.close();
        }
        return phones;
    }
}
