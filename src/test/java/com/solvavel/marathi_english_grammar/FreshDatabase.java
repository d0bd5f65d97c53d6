package com.solvavel.marathi_english_grammar;

import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Robolectric gives each test a new application and closes its databases afterwards, but keeps
 * static fields: this rule drops the DatabaseAccess singleton before each test, so the test opens
 * the database of its own application, as a new app process would.
 */
public class FreshDatabase extends ExternalResource {
    /** The test application's DatabaseAccess. */
    DatabaseAccess db;

    @Override
    protected void before() throws Exception {
        // Clears the private static field by reflection. Renaming "instance" breaks every test
        // that uses this rule.
        Field instance = DatabaseAccess.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Made after the reset, so it binds to this test's application.
        db = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
    }
}
