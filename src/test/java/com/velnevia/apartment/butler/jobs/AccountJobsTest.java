package com.velnevia.apartment.butler.jobs;

import org.junit.Test;

import com.velnevia.apartment.butler.AppTestBase;
import com.velnevia.apartment.butler.ui.activity.MainActivity;

import static org.junit.Assert.assertEquals;

public class AccountJobsTest extends AppTestBase {

    @Test
    public void logInWithPhoneAndPasswordLandsOnTheTabs() {
        MainActivity main = login();
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
    }
}
