/*
 * Exercises DatabaseHelper's phone store on the per-area tables for state 28, district 01, tehsil
 * 01, made before each test. Staged rows go into temp_ tables and are moved by the
 * insertData_temp_to_ methods. Each target table is read back as one group_concat string to show
 * which rows win and that staging ends empty. Other tests cover crop edits through a temp copy,
 * language tags, village labels and the stored-login check.
 */
package com.torrirel.agri2122_h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** The phone store's rules that the login and the village download rest on. */
public class DatabaseHelperTest extends PhoneTest {

    /**
     * Village of every holding and crop row here; only one count row uses another.
     */
    static final int VLG = 400101;

    DatabaseHelper db;

    @Before
    public void openStore() {
        db = new DatabaseHelper(app);
        // Creates the tables with suffix 280101 (p1_, p2_, h_, s_) that the assertions read.
        db.create_dataTable_hs("28", "01", "01");
    }

    /** A holding (survey row 1) of village 400101: into h_280101, or staged into temp_h. */
    void holding(boolean staged, int snpl, int irri_stat, double curr_fall, int tag, String remarks) {
        // Tests vary only snpl, irri_stat, curr_fall, tag and remarks; every other value is fixed
        // so rows differ only where the rules look.
        if (staged) {
            db.insertData_temp_h("28", "01", "01", VLG, snpl, 1, "op" + snpl, "12/1", "Holder", "Father", 3, 1, 1.0, 1, irri_stat,
                    1.0, 0.0, 1.0, curr_fall, 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 1.0, 0.0, 1.0, "1", 1, remarks, "1", tag, "", "");
        } else {
            db.insertDataH("28", "01", "01", VLG, snpl, 1, "op" + snpl, "12/1", "Holder", "Father", 3, 1, 1.0, 1, irri_stat,
                    1.0, 0.0, 1.0, curr_fall, 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 1.0, 0.0, 1.0, "1", 1, remarks, "1", tag, "", "");
        }
    }

    @Test
    public void stagedRowsNeverReplaceRowsAlreadyThere() {
        db.insertData_temp_p1("28", "01", "01", VLG, 1, "op1", "Old", "F", 3, 1, 1.0);
        db.insertData_temp_to_p1();
        // snpl 1 again with a new name: the move keeps the stored row and adds only snpl 2, giving
        // Old,Second.
        db.insertData_temp_p1("28", "01", "01", VLG, 1, "op1", "New", "F", 3, 1, 1.0);
        db.insertData_temp_p1("28", "01", "01", VLG, 2, "op2", "Second", "F", 3, 1, 1.0);
        db.insertData_temp_to_p1();
        assertEquals("Old,Second", phone("select group_concat(hold_name) from (select hold_name from p1_280101 order by snpl)"));

        db.insertData_temp_p2("28", "01", "01", VLG, "op1", 1, "12/1", 1.0, 1, 1);
        db.insertData_temp_to_p2();
        // Survey row 1 again, as 99: dropped in favour of the stored 12/1.
        db.insertData_temp_p2("28", "01", "01", VLG, "op1", 1, "99", 1.0, 1, 1);
        db.insertData_temp_p2("28", "01", "01", VLG, "op1", 2, "12/2", 1.0, 1, 1);
        db.insertData_temp_to_p2();
        assertEquals("12/1,12/2", phone("select group_concat(survey_no) from (select survey_no from p2_280101 order by s_sr_no)"));

        db.insertCountTableData(VLG, 4, 5, 3, 4);
        // Village 400101 already has h 4, so its staged 9s are ignored; 400102 is new and arrives
        // with h 2.
        db.insertCountTableDataTemp(VLG, 9, 9, 9, 9);
        db.insertCountTableDataTemp(400102, 2, 2, 2, 2);
        db.insertCountData_temp_to_table();
        assertEquals("400101:4,400102:2", phone("select group_concat(vlg_code || ':' || h) from (select * from count_data order by vlg_code)"));

        assertEquals("0", phone("select (select count(*) from temp_p1) + (select count(*) from temp_p2) + (select count(*) from temp_count_data)"));
    }

    @Test
    public void stagedHoldingReplacesOnlyAnUntaggedRow() {
        holding(false, 1, 1, 0, 0, "untagged");
        holding(false, 2, 1, 0, 1, "tagged");
        holding(false, 3, 1, 0, 0, "untagged");
        holding(true, 1, 1, 0, 1, "incoming tagged");
        holding(true, 2, 1, 0, 1, "incoming tagged");
        holding(true, 3, 1, 0, 0, "incoming untagged");
        holding(true, 4, 1, 0, 0, "new");
        // Expected: snpl 1 (stored untagged, staged tagged) is replaced; snpl 2 (stored tagged)
        // and snpl 3 (both untagged) keep their stored rows; snpl 4 is new and added.
        db.insertData_temp_to_h();
        assertEquals("1:incoming tagged,2:tagged,3:untagged,4:new",
                phone("select group_concat(snpl || ':' || remarks) from (select * from h_280101 order by snpl)"));
        assertEquals("0", phone("select count(*) from temp_h"));
    }

    @Test
    public void downloadedCropsSkipUnirrigatedFallowAndKnownHoldings() {
        holding(false, 1, 1, 0, 0, "cropped");
        holding(false, 2, 4, 0, 0, "unirrigated");
        holding(false, 3, 1, 1.0, 0, "fully fallow");
        holding(false, 4, 1, 0, 0, "crops already on the phone");
        db.insertDataS("28", "01", "01", VLG, 4, 1, 1, "101", 1.0, 0, 1.0, "1", 1);
        for (int snpl = 1; snpl <= 4; snpl++) {
            db.insertData_temp_s("28", "01", "01", VLG, snpl, 1, 1, "102", 1.0, 0, 1.0, "1", 0);
        }
        // Only holding 1 gets the staged crop 102: holding 2 differs by irri_stat 4, holding 3 by
        // curr_fall 1.0, and holding 4 keeps the crop 101 already on the phone.
        db.insertData_temp_to_s_download();
        assertEquals("1:102,4:101", phone("select group_concat(snpl || ':' || crop_code) from (select * from s_280101 order by snpl)"));
        assertEquals("0", phone("select count(*) from temp_s"));
    }

    @Test
    public void cropEditWritesBackExactlyTheEditedHolding() {
        db.insertDataS("28", "01", "01", VLG, 1, 1, 1, "101", 1.0, 0, 1.0, "1", 0);
        db.insertDataS("28", "01", "01", VLG, 1, 1, 2, "102", 1.0, 0, 1.0, "2", 0);
        db.insertDataS("28", "01", "01", VLG, 1, 2, 1, "201", 0, 1.0, 1.0, "1", 0);
        // Copies the two crops of holding 1, survey row 1, into temp_l1_crop_1, leaving survey row
        // 2 out.
        db.insertDataTemp_l1_crop_1_fetch("28", "01", "01", VLG, 1, 1);
        assertEquals("2", phone("select count(*) from temp_l1_crop_1"));
        db.deleteDataCrop_1_temp(VLG, 1, 1, 2);
        db.insertDataCrop_new("28", "01", "01", VLG, 1, 1, 3, "103", 0.5, 0, 0.5, "1", 1);
        // Writes the temp copy back over survey row 1: crop 2 is gone, crop 3 is added, row 2 is
        // untouched and the temp table empties.
        db.insertDataS_new("28", "01", "01", VLG, 1, 1);
        assertEquals("1/1:101,1/3:103,2/1:201",
                phone("select group_concat(s_sr_no || '/' || crop_sno || ':' || crop_code) from (select * from s_280101 order by s_sr_no, crop_sno)"));
        assertEquals("0", phone("select count(*) from temp_l1_crop_1"));

        // Updates holding 1, survey row 2, crop 1 in place.
        db.updateDataS("28", "01", "01", VLG, 1, 2, 1, "202", 0.5, 0.5, 1.0, "1", 1);
        assertEquals("202 0.5 1", phone("select group_concat(crop_code || ' ' || irri_area || ' ' || tag) from s_280101 where s_sr_no = 2"));
    }

    @Test
    public void cropsOfOneSurveyRow() {
        db.insertDataCropMaster(1, 101, "Paddy", "S", "F", "1", 1, 1);
        db.insertDataCropMaster(1, 102, "Wheat", "S", "F", "1", 1, 1);
        db.insertDataS("28", "01", "01", VLG, 1, 1, 1, "101", 1.0, 0, 1.0, "1", 0);
        db.insertDataS("28", "01", "01", VLG, 1, 1, 2, "102", 0.5, 0, 0.5, "2", 0);
        db.insertDataS("28", "01", "01", VLG, 1, 2, 1, "201", 0, 1.0, 1.0, "1", 0);
        StringBuilder crops = new StringBuilder();
        // Crops of holding 1, survey row 1, with names from the crop master; crop 201 of row 2
        // must not appear.
        try (Cursor cursor = db.getAllData_S(VLG, 1, 1)) {
            while (cursor.moveToNext()) {
                crops.append(cursor.getString(cursor.getColumnIndex("crop_code"))).append(' ')
                        .append(cursor.getString(cursor.getColumnIndex("crop_name"))).append(';');
            }
        }
        assertEquals("101 Paddy;102 Wheat;", crops.toString());
    }

    @Test
    public void languageTagAndLocalLanguage() {
        db.insertDataLanguages(1, "English", "English", 1);
        assertEquals(1, db.getLocalLanguage());
        db.insertDataLanguages(2, "Hindi", "\u0939\u093f\u0902\u0926\u0940", 0);
        // Adding Hindi moves the local language from 1 to 2, even though its tag is 0.
        assertEquals(2, db.getLocalLanguage());

        // Tagging language 2 takes the tag off language 1.
        db.update_lang_tag(2);
        assertEquals("1:0,2:1", phone("select group_concat(lang_id || ':' || tag) from (select * from languages_h order by lang_id)"));
        assertEquals("Hindi | \u0939\u093f\u0902\u0926\u0940", db.getAllLanguages().get(0));
        // Looks the language up by the same "name | local name" label that getAllLanguages lists.
        try (Cursor cursor = db.getLang_id("Hindi | \u0939\u093f\u0902\u0926\u0940")) {
            assertTrue(cursor.moveToFirst());
            assertEquals(2, cursor.getInt(cursor.getColumnIndex("lang_id")));
        }
    }

    @Test
    public void storedUserAndVillageLists() {
        db.insertDataUserMaster(104, "ukvillage", "", "Name", "/ 22pos", "", "", 1, 1, 0, "01", "01", "E", "pqrs");
        db.insertDataVlgMaster("28", "01", "01", "123", "Kheda", "1", "1", "0", "0", "0", "0", "0", 0, 1, 1, 1, 1, 1, 1, 1.0);
        db.insertDataVlgMaster("28", "01", "01", "400101", "Rampur", "1", "1", "0", "0", "0", "0", "0", 0, 1, 1, 1, 1, 1, 1, 1.0);
        db.insertDataVlgMaster("28", "01", "02", "400201", "Other tehsil", "1", "1", "0", "0", "0", "0", "0", 0, 1, 1, 1, 1, 1, 1, 1.0);
        db.insertDataUserdtl(104, "123", "1", 0);
        db.insertDataUserdtl(104, "400101", "1", 0);
        db.insertDataUserdtl(104, "400201", "1", 0);
        holding(false, 1, 1, 0, 0, "");

        // Of the user's three villages, only the two in tehsil 01 are listed, with codes padded to
        // six digits (123 becomes 000123); getVlgLabelsH lists only villages with holdings in
        // h_280101.
        assertEquals(List.of("Select", "000123 - Kheda", "400101 - Rampur"), db.getVlgLabelsUserDtl());
        assertEquals(List.of("Select", "400101 - Rampur"), db.getVlgLabelsH());

        // The check compares the stored coded password, so plain pass104 fails, and so does an
        // unknown user.
        assertTrue(db.checkLogin("ukvillage", "/ 22pos"));
        assertFalse(db.checkLogin("ukvillage", "pass104"));
        assertFalse(db.checkLogin("uklater", "/ 22pos"));
    }
}
