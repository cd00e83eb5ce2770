/*
 * Keeps a local SQLite store with three kinds of table: master and lookup tables (states,
 * districts, tehsils, villages, users, area units, crops, coded lists per language), per-area
 * record tables named from three codes (p1_, p2_, h_ and s_ plus the codes), and fixed-name
 * staging tables (temp_*). Incoming rows are first written one at a time into a staging table. An
 * insertData_temp_to_* call then copies into the target only the rows whose composite key is
 * absent there, and empties the staging table. The static st_code, dt_code and th_code, set by
 * create_dataTable_hs, are shared by every instance and decide which per-area tables most methods
 * touch, so that call has to come first in each process. Crop rows for one key are edited through
 * temp_l1_crop_1: loaded by insertDataTemp_l1_crop_1_fetch, changed by insertDataCrop_new and
 * deleteDataCrop_1_temp, and written back by insertDataS_new.
 */
package com.torrirel.agri2122_h;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLiteOpenHelper calls onCreate the first time the file is opened and onUpgrade when the version
 * passed to super is higher than the stored one. Every method below gets its handle from
 * getReadableDatabase or getWritableDatabase, which hand out the helper's cached connection.
 */
public class DatabaseHelper 
	extends SQLiteOpenHelper 
{

	/**
	 * File name under the app's databases directory. Changing it opens a different, empty file,
	 * which onCreate then builds from scratch.
	 */
	public static final String Database_name = "Agri2122_H.DB"; 
    public DatabaseHelper( Context context)
    { 
        // Version 1 with a null cursor factory, so cursors are the default kind. onUpgrade runs
        // only after a higher number is passed here.
        super(context, Database_name, null, 1);
        // Runs on every construction, even when the file already exists. Building the helper
        // neither opens nor creates the file; that happens on the first getReadableDatabase or
        // getWritableDatabase call.
        Log.d("DATABASE","CREATE_Database");
    }
    
    /**
     * Most methods spell table names as inline string literals rather than through these
     * constants. Renaming a table therefore means changing the literals as well as the constant.
     */
    public static final String Table_name_area_unit = "area_unit";
    public static final String Table_name_crops = "crops";
    public static final String Table_name_state = "state";
    public static final String Table_name_dist = "dist";
    public static final String Table_name_tehs = "tehs";
 	public static final String Table_name_vlg = "village";
 	public static final String Table_name_user_mst = "user_mst";
 	public static final String Table_name_user_dtl = "user_dtl";
 	public static final String Table_name_irrigation_status = "irrigation_status";
 	public static final String Table_name_operated_status = "operated_status";
 	public static final String Table_name_irri_source = "irri_source";	
 	public static final String Table_name_languages = "languages_h";	
 	public static final String Table_name_textvivew_name = "txt_nomen_h";
 	public static final String Table_name_social_group = "social_group";	
 	public static final String Table_name_gender = "gender";	 	

    /*------------Column names-------------*/
    public static final String Col_au_1 = "unit_id";
    /**
     * The Col_au_* constants follow the column order of table_area_unit_sql, from unit_id through
     * the fourteen sc_ columns to len_adp. The insert methods use literal column names, so these
     * constants and the SQL text have to be kept in step by hand.
     */
    public static final String Col_au_2 = "unit_name_1";
    public static final String Col_au_3 = "unit_name_2";
    public static final String Col_au_4 = "conv_fact_1";
    public static final String Col_au_5 = "conv_fact_2";
    public static final String Col_au_6 = "sc_1";
    public static final String Col_au_7 = "sc_2";
    public static final String Col_au_8 = "sc_3";
    public static final String Col_au_9 = "sc_4";
    public static final String Col_au_10 = "sc_5";
    public static final String Col_au_11 = "sc_6";
    public static final String Col_au_12 = "sc_7";
    public static final String Col_au_13 = "sc_8";
    public static final String Col_au_14 = "sc_9";
    public static final String Col_au_15 = "sc_10";
    public static final String Col_au_16 = "sc_11";
    public static final String Col_au_17 = "sc_12";
    public static final String Col_au_18 = "sc_13";
    public static final String Col_au_19 = "sc_14";
    public static final String Col_au_20 = "len_adp";

    /**
     * lang_id leads the crop columns because crops holds one row per language for each crop code.
     * See the primary key in table_crops_sql.
     */
    public static final String Col_cr_0 = "lang_id";
    public static final String Col_cr_1 = "crop_cd";
    public static final String Col_cr_2 = "crop_name";
    public static final String Col_cr_3 = "s_ind";
    public static final String Col_cr_4 = "crop_type";
    public static final String Col_cr_5 = "active";
    public static final String Col_cr_6 = "irrigated";
    public static final String Col_cr_7 = "unirrigated";

    /**
     * Column names for the dist table; stat_cd and dist_cd together form its key.
     */
    public static final String Col_dt_1 = "stat_cd";
    public static final String Col_dt_2 = "dist_cd";
    public static final String Col_dt_3 = "dist_name";

    /**
     * The Col_h_* constants follow the column order of the h_ and temp_h tables. That order
     * matters because rows move between those tables with insert ... select *, which copies by
     * position, not by name.
     */
    public static final String Col_h_1 = "state_ut";
    public static final String Col_h_2 = "district";
    public static final String Col_h_3 = "tehsil";
    public static final String Col_h_4 = "village";
    public static final String Col_h_5 = "snpl";
    public static final String Col_h_6 = "s_sr_no";
    public static final String Col_h_6_1 = "op_id";
    public static final String Col_h_7 = "survey_no";
    public static final String Col_h_8 = "hold_name";
    public static final String Col_h_9 = "hold_f_name";
    public static final String Col_h_10 = "social_grp";
    public static final String Col_h_10_1 = "sex";
    public static final String Col_h_11 = "area_opr";
    public static final String Col_h_12 = "size_class";
    public static final String Col_h_13 = "irri_stat";
    public static final String Col_h_14 = "tot_irr_ar";
    public static final String Col_h_15 = "tot_unirr_ar";
    public static final String Col_h_16 = "net_area";
    public static final String Col_h_17 = "curr_fall";
    public static final String Col_h_18 = "net_cul_ar";
    public static final String Col_h_19 = "oth_fall";
    public static final String Col_h_20 = "pas_grazing_ar";
    public static final String Col_h_21 = "misc_tree_crops";
    public static final String Col_h_22 = "culture_was";
    public static final String Col_h_23 = "anafc";
    public static final String Col_h_24 = "tot_opr_c";
    public static final String Col_h_25 = "tot_c_irri";
    public static final String Col_h_26 = "tot_c_unir";
    public static final String Col_h_27 = "tot_cr_ar";
    public static final String Col_h_28 = "source_irr";
    public static final String Col_h_29 = "total_no_crop";
    public static final String Col_h_30 = "remarks";
    public static final String Col_h_31 = "android_web";
    public static final String Col_h_32 = "tag";
    public static final String Col_h_33 = "field_1";
    public static final String Col_h_34 = "field_2";

    public static final String Col_lang_1 = "lang_id";
    public static final String Col_lang_2 = "lang_name_eng";
    public static final String Col_lang_3 = "lang_name_local";
    public static final String Col_lang_4 = "tag";

    /**
     * Only the p2_ columns that Col_h_* does not already name; the key columns and survey_no reuse
     * the Col_h_ names.
     */
    public static final String Col_p2_8 = "tot_area";
    public static final String Col_p2_9 = "land_use";
    public static final String Col_p2_10 = "land_usage_type";

    /**
     * The s_ columns beyond the shared key columns. Col_s_13 has the same text as Col_h_32 and
     * Col_lang_4, because each of those tables has its own tag column.
     */
    public static final String Col_s_7 = "crop_sno";
    public static final String Col_s_8 = "crop_code";
    public static final String Col_s_9 = "irri_area";
    public static final String Col_s_10 = "unirri_area";
    public static final String Col_s_11 = "tot_ir_uni";
    public static final String Col_s_12 = "season_id";
    public static final String Col_s_13 = "tag";

    /**
     * Column names of the state table. Col_st_1 has the same text as Col_h_1, so state codes are
     * stored under the same column name in both places.
     */
    public static final String Col_st_1 = "state_ut";
    public static final String Col_st_2 = "state_name";
    public static final String Col_st_3 = "lr_stat";
    public static final String Col_st_4 = "active_l1";
    public static final String Col_st_5 = "h_active";

    public static final String Col_textNomen_1 = "lang_id";
    public static final String Col_textNomen_2 = "sr_no";
    public static final String Col_textNomen_3 = "txt_nomen";

    /**
     * Column names of user_dtl. user_code and vlg_code together form its key, so one user can hold
     * many villages.
     */
    public static final String Col_ud_1 = "user_code";
    public static final String Col_ud_2 = "vlg_code";
    public static final String Col_ud_3 = "active_vlg";
    public static final String Col_ud_4 = "mismatch";

    /**
     * Column names of user_mst, in the same order as table_user_master_sql and as the parameters
     * of insertDataUserMaster.
     */
    public static final String Col_um_1 = "user_code";
    public static final String Col_um_2 = "user_id";
    public static final String Col_um_3 = "IMEI_2";
    public static final String Col_um_4 = "name";
    public static final String Col_um_5 = "password";
    public static final String Col_um_6 = "mobile";
    public static final String Col_um_7 = "email_id";
    public static final String Col_um_8 = "l1_2";
    public static final String Col_um_9 = "sch_h";
    public static final String Col_um_10 = "is_check";
    public static final String Col_um_11 = "dist_code";
    public static final String Col_um_12 = "tehs_code";
    public static final String Col_um_13 = "user_type";
    public static final String Col_um_14 = "secret_number";

    /**
     * Column names of village, in the same order as table_vlg_master_sql. The first four form its
     * composite key.
     */
    public static final String Col_vl_1 = "stat_cd";
    public static final String Col_vl_2 = "dist_cd";
    public static final String Col_vl_3 = "tehs_cd";
    public static final String Col_vl_4 = "vlg_cd";
    public static final String Col_vl_5 = "vlg_name";
    public static final String Col_vl_5_1 = "sch_l1";
    public static final String Col_vl_6 = "sch_h";
    public static final String Col_vl_7 = "sch_is";
    public static final String Col_vl_8 = "loc_code_item_1";
    public static final String Col_vl_9 = "loc_code_item_2";
    public static final String Col_vl_10 = "loc_code_item_3";
    public static final String Col_vl_11 = "loc_code_item_4";
    public static final String Col_vl_12 = "pin_code";
    public static final String Col_vl_13 = "unit_id_l1";
    public static final String Col_vl_14 = "unit_id_h";
    public static final String Col_vl_15 = "unit_id_is";
    public static final String Col_vl_16 = "l1_len_adp";
    public static final String Col_vl_17 = "h_len_adp";
    public static final String Col_vl_18 = "is_len_adp";
    public static final String Col_vl_19 = "geo_area";

    /*------------Table definitions-------------*/
    public static final String table_count_data_sql = "CREATE TABLE count_data (\nvlg_code integer,\nh integer,\ns integer, \np1 integer, \np2 integer \n);";
    /**
     * Same columns in the same order as count_data, so insertCountData_temp_to_table can copy with
     * select *.
     */
    public static final String table_temp_count_data_sql = "CREATE TABLE temp_count_data (\nvlg_code integer,\nh integer,\ns integer, \np1 integer, \np2 integer \n);";
    /**
     * One integer column per name listed. insertCountTableMaster fills all eighteen in a single
     * row, and isCountMSTTableExists only asks whether any row is present.
     */
    public static final String table_count_mst_sql = "CREATE TABLE count_mst (\narea_unit integer,\ncrop_e integer,\ncrop_l integer,\nstate integer,\ndist integer,\ntehs integer,\nvillage integer,\nuser_dtl integer,\nuser_mst integer,\nlanguages_h integer,\ntxt_nomen_h_e integer,\ntxt_nomen_h_l integer,\noperated_status_e integer,\noperated_status_l integer,\nirrigation_status_e integer,\nirrigation_status_l integer,\nirri_source_e integer,\nirri_source_l integer\n);";
    /**
     * state is keyed by state_ut alone. SQLite treats declared sizes such as varchar(26) as part
     * of the type name and does not cut longer text.
     */
    public static final String table_state_master_sql = "create table if not exists state (state_ut varchar(2), state_name varchar(26), lr_stat integer(1), active_l1 integer(1), h_active varchar(1), primary key(state_ut));";
    public static final String table_dist_master_sql = "create table if not exists dist (stat_cd varchar(2), dist_cd varchar(2), dist_name varchar(25), primary key(stat_cd,dist_cd));";
    /**
     * Backquoted identifiers are accepted by SQLite. The four leading columns are NOT NULL, so
     * passing a null code or name makes the insert fail and insertDataTehsMaster return false.
     */
    public static final String table_tehs_master_sql = "CREATE TABLE `tehs` (\n  `stat_cd` varchar(2) NOT NULL,\n  `dist_cd` varchar(2) NOT NULL,\n  `tehs_cd` varchar(2) NOT NULL,\n  `tehs_name` varchar(25) NOT NULL,\n  `len_bdp` integer(3) DEFAULT NULL,\n  `error_no` integer(3) DEFAULT NULL,\n  `unit_id_l1` integer(4) DEFAULT NULL,\n  `unit_id_h` integer(4) DEFAULT NULL,\n  `unit_id_is` integer(4) DEFAULT NULL,\n  `l1_len_adp` integer(11) DEFAULT NULL,\n  `h_len_adp` integer(11) DEFAULT NULL,\n  `is_len_adp` integer(11) DEFAULT NULL,\n  PRIMARY KEY (`stat_cd`,`dist_cd`,`tehs_cd`)\n)";
    /**
     * vlg_cd is declared integer(6), so a code passed as text such as "004521" is stored as the
     * number 4521. getVlgLabelsH and getVlgLabelsUserDtl pad it back to six digits for display.
     */
    public static final String table_vlg_master_sql = "create table if not exists village (stat_cd varchar(2), dist_cd varchar(2), tehs_cd varchar(2), vlg_cd integer(6), vlg_name varchar(65), sch_l1 varchar(1), sch_h varchar(1), sch_is varchar(1), loc_code_item_1 varchar(1), loc_code_item_2 varchar(1), loc_code_item_3 varchar(1), loc_code_item_4 varchar(1), pin_code interger(6), unit_id_l1 interger(2), unit_id_h interger(2), unit_id_is interger(2), l1_len_adp interger(2), h_len_adp interger(2), is_len_adp interger(2), geo_area double(12,4), primary key(stat_cd,dist_cd,tehs_cd,vlg_cd));";
    /**
     * user_mst is keyed by user_code. getIMEI, getUSER_ID and getUser_code each return a value
     * from the last row the query yields.
     */
    public static final String table_user_master_sql = "create table if not exists user_mst (user_code integer(11), user_id varchar(10), IMEI_2 varchar(40), name varchar(40), password varchar(10), mobile varchar(25), email_id varchar(40),l1_2 integer(1),sch_h integer(1),is_check integer(1), dist_code varchar(2),tehs_code varchar(2),user_type varchar(1),secret_number varchar(1), primary key(user_code));";
    /**
     * vlg_code is text here, while village.vlg_cd is an integer. The village label queries join
     * the two and rely on SQLite turning the text side into a number for the comparison.
     */
    public static final String table_user_detail_sql = "create table if not exists user_dtl (user_code integer(11), vlg_code varchar(6), active_vlg varchar(1), mismatch integer(1), primary key(user_code,vlg_code));";
    /**
     * area_unit has no key, so inserting the same unit_id twice stores two rows and both inserts
     * return true.
     */
    public static final String table_area_unit_sql = "create table if not exists area_unit (unit_id int(2), unit_name_1 varchar(25), unit_name_2 varchar(25), conv_fact_1 double(10,4), conv_fact_2 double(10,4), sc_1 double(10,4), sc_2 double(10,4), sc_3 double(10,4), sc_4 double(10,4), sc_5 double(10,4), sc_6 double(10,4), sc_7 double(10,4), sc_8 double(10,4), sc_9 double(10,4), sc_10 double(14,4), sc_11 double(10,4), sc_12 double(10,4), sc_13 double(10,4), sc_14 double(14,4), len_adp interger(11));";
    /**
     * Keyed by (lang_id, crop_cd). The same crop code appears once per language, which is why
     * getAllData_Crop and getAllData_S can see several rows per code.
     */
    public static final String table_crops_sql = "create table if not exists crops (lang_id int(2),crop_cd int(4), crop_name varchar(40), s_ind varchar(1), crop_type varchar(1), active varchar(1), irrigated integer(1), unirrigated integer(1),primary key(lang_id,crop_cd));";
    /**
     * The four lookup tables from here to table_gender share one shape: lang_id, a numeric code
     * and a description, keyed by (lang_id, code). The getAll* label methods filter them by
     * lang_id.
     */
    public static final String table_irrigation_status = "create table if not exists irrigation_status (lang_id integer(2), status_code integer(2), status_desc varchar(60), primary key(lang_id,status_code));";
    public static final String table_operated_status = "create table if not exists operated_status (lang_id integer(2), status_code integer(2), status_desc varchar(60), primary key(lang_id,status_code));";
    public static final String table_irri_source = "create table if not exists irri_source (lang_id integer(2), source_code integer(2), source_desc varchar(60), primary key(lang_id,source_code));";
    public static final String table_languages = "create table if not exists languages_h (lang_id int(2), lang_name_eng varchar(45), lang_name_local varchar(45),tag int(1), primary key(lang_id));";
    /**
     * One text per (lang_id, sr_no). getAllData_textView_h reads at most one row for each pair
     * because of this key.
     */
    public static final String table_nomen_h = "create table if not exists txt_nomen_h (lang_id int(2), sr_no int(2), txt_nomen varchar(200), primary key(lang_id,sr_no));";
    public static final String table_social_group = "create table if not exists social_group (lang_id integer(2), social_grp_code integer(2), social_grp_desc varchar(30), primary key(lang_id,social_grp_code));";
    public static final String table_gender = "create table if not exists gender (lang_id integer(2), gender_code integer(2), gender_desc varchar(30), primary key(lang_id,gender_code));";

    /**
     * Optional extra statement. onCreate runs it only when it is non-empty, and it starts empty.
     */
    String table_master_sql = "";

    /**
     * Builds every table on a fresh file, in the order listed. It must not throw past this method,
     * because SQLiteOpenHelper runs it inside its own setup transaction.
     */
    @Override 
    public void onCreate(SQLiteDatabase db)
    {
    	try
		{
	    	db.execSQL(table_count_data_sql);
			db.execSQL(table_temp_count_data_sql);
			db.execSQL(table_count_mst_sql);
	    	db.execSQL(table_state_master_sql); 		    	
	    	db.execSQL(table_dist_master_sql);
	    	db.execSQL(table_tehs_master_sql);
	    	db.execSQL(table_vlg_master_sql);
	    	db.execSQL(table_user_master_sql);
	    	db.execSQL(table_user_detail_sql);
	    	db.execSQL(table_area_unit_sql);	    	
	    	db.execSQL(table_crops_sql);	    	
	    	db.execSQL(table_irrigation_status);
	    	db.execSQL(table_operated_status);
	    	db.execSQL(table_irri_source);
	    	db.execSQL(table_languages);
	    	db.execSQL(table_nomen_h);
	    	db.execSQL(table_social_group);
	    	db.execSQL(table_gender);
	    	// Skipped while table_master_sql is empty, since execSQL is not given an empty
	    	// statement.
	    	if (table_master_sql.length() > 0) db.execSQL(table_master_sql);
	    	// The per-area tables are created under whatever names the static fields hold when
	    	// onCreate runs. In a process where create_dataTable_hs has not yet been called, that
	    	// means p1_, p2_, h_ and s_ with empty codes.
	    	db.execSQL(table_p1_sql);
	    	db.execSQL(table_p2_sql);
	    	db.execSQL(table_h_sql);
	    	db.execSQL(table_s_sql);	    		    	
		}
		catch (Exception e)
		{	
			// An exception from any statement above lands here and is only logged. The statements
			// after the failing one are not run, and onCreate still returns normally.
			Log.d("Exception", "excep"+e);
		}
    }

    /**
     * Drops each named table in turn and calls onCreate after every drop, so tables removed
     * earlier in the sequence are recreated by the later onCreate calls.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
    {
        SQLiteDatabase database = getWritableDatabase();
        database.execSQL("Drop table if exists 'count_mst'");
        this.onCreate(database);
        
        database.execSQL("Drop table if exists 'count_data'");
        this.onCreate(database);
        
        database.execSQL("Drop table if exists 'temp_count_data'");
        this.onCreate(database);
        
        database.execSQL("Drop table if exists 'state'");
        this.onCreate(database); 
        database.execSQL("Drop table if exists 'dist'");
        this.onCreate(database); 
        database.execSQL("Drop table if exists 'tehs'");
        this.onCreate(database); 
        database.execSQL("Drop table if exists 'village'");
        this.onCreate(database); 
        database.execSQL("Drop table if exists 'user_mst'");
        this.onCreate(database);
        database.execSQL("Drop table if exists 'user_dtl'");
        this.onCreate(database); 
        database.execSQL("Drop table if exists 'area_unit'");
        this.onCreate(database); 
        database.execSQL("Drop table if exists 'crops'");
        this.onCreate(database); 
        database.execSQL("Drop table if exists 'irrigation_status'");
        this.onCreate(database); 
        database.execSQL("Drop table if exists 'operated_status'");
        this.onCreate(database); 
        database.execSQL("Drop table if exists 'irri_source'");
        this.onCreate(database);
        database.execSQL("Drop table if exists 'languages_h'");
        this.onCreate(database); 
        database.execSQL("Drop table if exists 'txt_nomen_h'");
        this.onCreate(database);
        database.execSQL("Drop table if exists 'social_group'");
        this.onCreate(database);  
        database.execSQL("Drop table if exists 'gender'");
        this.onCreate(database);          
        // The per-area names are read from the static fields at call time. Only the tables for the
        // codes last set by create_dataTable_hs, or the empty-code tables if none were set, are
        // dropped; tables for other codes stay.
        database.execSQL("Drop table if exists '" + Table_name_p1 + "'");
        this.onCreate(database);
        database.execSQL("Drop table if exists '" + Table_name_p2 + "'");
        this.onCreate(database);
        database.execSQL("Drop table if exists '" + Table_name_h + "'");
        this.onCreate(database);  
        database.execSQL("Drop table if exists '" + Table_name_s + "'");
        this.onCreate(database);          
    }
    
    /**
     * Shared by every instance in the process and reset to "" whenever the process starts again.
     * Only create_dataTable_hs assigns them, and insertDataH, updateDataH, deleteDataS and the
     * insertData_temp_to_* methods build table names from them.
     */
    public static String st_code= "";
    public static String dt_code= "";
    public static String th_code= "";
    
    /**
     * Initialised once at class load, after the three codes above because of their textual order.
     * Each name is therefore just the prefix, for example "h_", until create_dataTable_hs rebuilds
     * it.
     */
    public static String Table_name_p1 = "p1_"+DatabaseHelper.st_code+DatabaseHelper.dt_code+DatabaseHelper.th_code;
    public static String Table_name_p2 = "p2_"+DatabaseHelper.st_code+DatabaseHelper.dt_code+DatabaseHelper.th_code;
    public static String Table_name_h = "h_"+DatabaseHelper.st_code+DatabaseHelper.dt_code+DatabaseHelper.th_code;    
    public static String Table_name_s = "s_"+DatabaseHelper.st_code+DatabaseHelper.dt_code+DatabaseHelper.th_code;

    /**
     * Each SQL string captures the table name as it stood at class load. Reassigning Table_name_p1
     * alone does not change it; create_dataTable_hs rebuilds both together.
     */
    public static String table_p1_sql = "create table if not exists " + DatabaseHelper.Table_name_p1
    		+ " (state_ut varchar(2) ,district varchar(2) ,tehsil varchar(2) ,village integer(6),snpl integer(5),op_id varchar(13),hold_name varchar(35),hold_f_name varchar(35),social_grp integer(1),sex integer(1),area_opr double(12,4),primary key(state_ut,district,tehsil,village,snpl));";
    public static String table_p2_sql = "create table if not exists " + DatabaseHelper.Table_name_p2
    		+ " (state_ut varchar(2) ,district varchar(2) ,tehsil varchar(2) ,village integer(6),op_id varchar(13),s_sr_no integer(4),survey_no varchar(40),tot_area double(12,4),land_use integer(1),land_usage_type integer(1),primary key(state_ut,district,tehsil,village,op_id,s_sr_no));";
    public static String table_h_sql = "create table if not exists " + DatabaseHelper.Table_name_h
    		+ " (state_ut varchar(2) ,district varchar(2) ,tehsil varchar(2) ,village integer(6),snpl integer(5),s_sr_no integer(4), op_id varchar(13),survey_no varchar(50), hold_name varchar(35),hold_f_name varchar(35),social_grp integer(1),sex integer(1),area_opr double(12,4),size_class integer(2),irri_stat integer(1),tot_irr_ar double(12,4),tot_unirr_ar double(12,4), net_area double(12,4), curr_fall double(12,4), net_cul_ar double(12,4), oth_fall double(12,4), pas_grazing_ar double(12,4), misc_tree_crops double(12,4), culture_was double(12,4), anafc double(12,4), tot_opr_c double(12,4), tot_c_irri double(12,4), tot_c_unir double(12,4), tot_cr_ar double(12,4), source_irr varchar(1), total_no_crop integer(3), remarks varchar(70), android_web varchar(1), tag integer(1), field_1 varchar(10), field_2 varchar(10), primary key(state_ut,district,tehsil,village,snpl,s_sr_no));";
    public static String table_s_sql = "create table if not exists " + DatabaseHelper.Table_name_s
    		+ " (state_ut varchar(2) ,district varchar(2) ,tehsil varchar(2) ,village integer(6),snpl integer(5),s_sr_no integer(4), crop_sno integer(3), crop_code varchar(4), irri_area double(14,4),unirri_area double(14,4),tot_ir_uni double(12,4),season_id varchar(1),tag integer(1), primary key(state_ut,district,tehsil,village,snpl,s_sr_no,crop_sno,crop_code));";

    /**
     * Points the class at one area and makes sure its tables exist. It sets the shared codes,
     * rebuilds the four per-area names and CREATE statements, creates those tables, then creates
     * the five fixed staging tables. Call it before any method that uses the per-area names.
     */
    public void create_dataTable_hs(String st,String dt,String th) 
    {
		SQLiteDatabase db = this.getWritableDatabase();
    	
    	// Set before the names are rebuilt. Methods such as insertDataH and insertData_temp_to_h
    	// read these codes directly instead of Table_name_h.
    	DatabaseHelper.st_code = st;
    	DatabaseHelper.dt_code = dt;
    	DatabaseHelper.th_code = th;  		    	
    	
    	// The name is prefix plus the three codes joined with no separator. For example, st "09",
    	// dt "12" and th "03" give Table_name_h "h_091203".
    	Table_name_p1 = "p1_"+st_code+dt_code+th_code;
    	Table_name_p2 = "p2_"+st_code+dt_code+th_code;
    	Table_name_h = "h_"+st_code+dt_code+th_code;
    	Table_name_s = "s_"+st_code+dt_code+th_code;
    	
  	 // Rebuilt here so the CREATE statements, and onCreate if it runs later in this process, use
  	 // the new names.
  	 table_p1_sql = "create table if not exists "+ Table_name_p1 +" "
		+" (state_ut varchar(2) ,"
		+ "district varchar(2) ,"
		+ "tehsil varchar(2) ,"	
		+ "village integer(6),"
		+ "snpl integer(5),"
		+ "op_id varchar(13),"
		+ "hold_name varchar(35),"
		+ "hold_f_name varchar(35),"
		+ "social_grp integer(1),"
		+ "sex integer(1),"
		+ "area_opr double(12,4),"
		+ "primary key(state_ut,district,tehsil,village,snpl)"
		+ ");";
	
  	 table_p2_sql = "create table if not exists "+ Table_name_p2 +" "
		+" (state_ut varchar(2) ,"
		+ "district varchar(2) ,"
		+ "tehsil varchar(2) ,"	
		+ "village integer(6),"
		+ "op_id varchar(13),"
		+ "s_sr_no integer(5),"
		+ "survey_no varchar(40),"
		+ "tot_area double(12,4),"
		+ "land_use integer(1),"
		+ "land_usage_type integer(1),"		
		+ "primary key(state_ut,district,tehsil,village,op_id,s_sr_no)"
		+ ");";
	
  	 table_h_sql = "create table if not exists "+ Table_name_h +" "
		+" (state_ut varchar(2) ,"
		+ "district varchar(2) ,"
		+ "tehsil varchar(2) ,"
		+ "village integer(6),"		
		+ "snpl integer(5),"
		+ "s_sr_no integer(4),"
		+ "op_id varchar(13),"
		+ "survey_no varchar(50),"
		+ "hold_name varchar(35),"
		+ "hold_f_name varchar(35),"
		+ "social_grp integer(1),"
		+ "sex integer(1),"
		+ "area_opr double(12,4),"
		+ "size_class integer(2),"
		+ "irri_stat integer(1),"		
		+ "tot_irr_ar double(12,4),"
		+ "tot_unirr_ar double(12,4),"
		+ "net_area double(12,4),"
		+ "curr_fall double(12,4),"
		+ "net_cul_ar double(12,4),"
		+ "oth_fall double(12,4),"
		+ "pas_grazing_ar double(12,4),"
		+ "misc_tree_crops double(12,4),"
		+ "culture_was double(12,4),"
		+ "anafc double(12,4),"
		+ "tot_opr_c double(12,4),"
		+ "tot_c_irri double(12,4),"
		+ "tot_c_unir double(12,4),"
		+ "tot_cr_ar double(12,4),"
		+ "source_irr varchar(1),"
		+ "total_no_crop integer(3),"
		+ "remarks varchar(70),"
		+ "android_web varchar(1), "
		+ "tag integer(1),"
		+ "field_1 varchar(10), "
		+ "field_2 varchar(10),"
		+ "primary key(state_ut,district,tehsil,village,snpl,s_sr_no)"
		+ ");";
  	 
  	 table_s_sql = "create table if not exists "+ Table_name_s +" "
  			+" (state_ut varchar(2) ,"
  			+ "district varchar(2) ,"
  			+ "tehsil varchar(2) ,"
  			+ "village integer(6),"		
  			+ "snpl integer(5),"
  			+ "s_sr_no integer(4),"
  			+ "crop_sno integer(3),"
  			+ "crop_code varchar(4),"
  			+ "irri_area double(14,4),"
  			+ "unirri_area double(14,4),"	
  			+ "tot_ir_uni double(14,4),"
  			+ "season_id varchar(1),"
  	  		+ "tag integer(1),"
  			+ "primary key(state_ut,district,tehsil,village,snpl,s_sr_no,crop_sno,crop_code)"
  			+ ");";
  	 
    		// All four use IF NOT EXISTS, so calling this again for the same codes leaves existing
    		// rows alone. Calling it with new codes adds another set of per-area tables.
    		db.execSQL(table_p1_sql);
        	db.execSQL(table_p2_sql);
        	db.execSQL(table_h_sql);
        	db.execSQL(table_s_sql);  
        	
        	// The staging tables have fixed names shared by every area and the same column order
        	// as their per-area counterparts. The insertData_temp_to_* methods and insertDataS_new
        	// depend on that order, because they copy with select *.
        	String table_temp_p1_sql = "create table if not exists temp_p1 (state_ut varchar(2) ,district varchar(2) ,tehsil varchar(2) ,village integer(6),snpl integer(5),op_id varchar(13),hold_name varchar(35),hold_f_name varchar(35),social_grp integer(1),sex integer(1),area_opr double(12,4),primary key(state_ut,district,tehsil,village,snpl));";	        	
  	 		String table_temp_p2_sql = "create table if not exists temp_p2 (state_ut varchar(2) ,district varchar(2) ,tehsil varchar(2) ,village integer(6),op_id varchar(13),s_sr_no integer(5),survey_no varchar(40),tot_area double(12,4),land_use integer(1),land_usage_type integer(1),primary key(state_ut,district,tehsil,village,op_id,s_sr_no));";  	 		
  	 		String table_temp_h_sql = "create table if not exists temp_h (state_ut varchar(2) ,district varchar(2) ,tehsil varchar(2) ,village integer(6),snpl integer(5),s_sr_no integer(4),op_id varchar(13), survey_no varchar(50), hold_name varchar(35),hold_f_name varchar(35),social_grp integer(1),sex integer(1),area_opr double(12,4),size_class integer(2),irri_stat integer(1),tot_irr_ar double(12,4),tot_unirr_ar double(12,4), net_area double(12,4), curr_fall double(12,4), net_cul_ar double(12,4), oth_fall double(12,4), pas_grazing_ar double(12,4), misc_tree_crops double(12,4), culture_was double(12,4), anafc double(12,4), tot_opr_c double(12,4), tot_c_irri double(12,4), tot_c_unir double(12,4), tot_cr_ar double(12,4), source_irr varchar(1), total_no_crop integer(3), remarks varchar(70), android_web varchar(1), tag integer(1), field_1 varchar(10), field_2 varchar(10), primary key(state_ut,district,tehsil,village,snpl,s_sr_no)); "; 
  	 		String table_temp_s_sql = "create table if not exists temp_s (state_ut varchar(2) ,district varchar(2) ,tehsil varchar(2) ,village integer(6),snpl integer(5),s_sr_no integer(4), crop_sno integer(3), crop_code varchar(4), irri_area double(14,4),unirri_area double(14,4),tot_ir_uni double(14,4),season_id varchar(1),tag integer(1), primary key(state_ut,district,tehsil,village,snpl,s_sr_no,crop_sno,crop_code));";
  	 		// Same columns and key as the s_ table. It holds the crop rows of one key while they
  	 		// are being edited, between insertDataTemp_l1_crop_1_fetch and insertDataS_new.
  	 		String table_temp_l1_crop_1_sql = "CREATE TABLE if not exists temp_l1_crop_1 (state_ut varchar(2) ,district varchar(2) ,tehsil varchar(2) ,village integer(6),snpl integer(5),s_sr_no integer(4), crop_sno integer(3), crop_code varchar(4), irri_area double(14,4),unirri_area double(14,4),tot_ir_uni double(14,4),season_id varchar(1),tag integer(1), primary key(state_ut,district,tehsil,village,snpl,s_sr_no,crop_sno,crop_code));";
  	 		
				db.execSQL(table_temp_p1_sql);	        	
				db.execSQL(table_temp_p2_sql);				
				db.execSQL(table_temp_h_sql);
				db.execSQL(table_temp_s_sql);
				db.execSQL(table_temp_l1_crop_1_sql);			    		
    }
        
    /**
     * Stores one row in count_mst holding all eighteen values. Returns false only when SQLite
     * rejects the insert.
     */
    public boolean insertCountTableMaster(int area_unit, int crop_e, int crop_l, int state, int dist, int tehs, 
			int village, int user_dtl, int user_mst, int languages_h, int txt_nomen_h_e, int txt_nomen_h_l, 
			int operated_status_e, int operated_status_l, int irrigation_status_e, int irrigation_status_l, 
			int irri_source_e, int irri_source_l)
	{
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues(); 
        
    	contentValues.put("area_unit", area_unit); 
    	contentValues.put("crop_e", crop_e); 
    	contentValues.put("crop_l", crop_l); 
    	contentValues.put("state", state); 
    	contentValues.put("dist", dist); 
    	contentValues.put("tehs", tehs); 
    	contentValues.put("village", village);	
	    contentValues.put("user_dtl", user_dtl);  
	    contentValues.put("user_mst", user_mst);	    
	    contentValues.put("languages_h", languages_h);
	    contentValues.put("txt_nomen_h_e", txt_nomen_h_e);
	    contentValues.put("txt_nomen_h_l", txt_nomen_h_l);
	    contentValues.put("operated_status_e", operated_status_e);
	    contentValues.put("operated_status_l", operated_status_l);
	    contentValues.put("irrigation_status_e", irrigation_status_e);
	    contentValues.put("irrigation_status_l", irrigation_status_l);
	    contentValues.put("irri_source_e", irri_source_e);
	    contentValues.put("irri_source_l", irri_source_l);
        // insert returns the new row id, or -1 when SQLite rejects the row. count_mst has no key,
        // so repeated calls add more rows instead of failing.
        long cr = db.insert("count_mst", null, contentValues);
        if (cr == -1) 
            result = false;
        else
             result = true;
        return result;
    }    
    
    /**
     * Writes straight into count_data without the duplicate check that
     * insertCountData_temp_to_table applies.
     */
    public boolean insertCountTableData(int vlg_code, int h, int s, int p1, int p2) 
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("vlg_code", vlg_code);
        contentValues.put("h", h);        
        contentValues.put("s", s); 
        contentValues.put("p1", p1);
        contentValues.put("p2", p2);
        long cr = db.insert("count_data", null, contentValues);
        if (cr == -1)
            result = false;
        else
             result = true;
        return result;
    }
    
    /**
     * Stages a row in temp_count_data. Nothing reaches count_data until
     * insertCountData_temp_to_table runs.
     */
    public boolean insertCountTableDataTemp(int vlg_code, int h, int s, int p1, int p2) 
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("vlg_code", vlg_code);
        contentValues.put("h", h);        
        contentValues.put("s", s); 
        contentValues.put("p1", p1);
        contentValues.put("p2", p2);
        long cr = db.insert("temp_count_data", null, contentValues);
        if (cr == -1)
            result = false;
        else
             result = true;
        return result;
    }
    
 	/**
 	 * Moves staged rows into count_data, skipping any vlg_code that count_data already holds, and
 	 * then empties the staging table. For example, if count_data holds vlg_code 101 and the
 	 * staging table holds 101 and 102, only the 102 row is copied, and the staged 101 row is
 	 * dropped.
 	 */
 	public void insertCountData_temp_to_table()
	{			
 		SQLiteDatabase db = this.getWritableDatabase();
 		db.execSQL("insert into count_data select * from temp_count_data where vlg_code not in (select vlg_code from count_data);");    
 	 	// Clears the staging table whether or not its rows were copied, so the skipped duplicates
 	 	// are gone after this call.
 	 	db.delete("temp_count_data", null, null);	
	}
    
    /**
     * state is keyed by state_ut. Inserting a code that is already present fails, returns false
     * and leaves the stored row unchanged.
     */
    public boolean insertDataStateMaster(String state_ut, String state_name, int lr_stat, int active_l1, String h_active) 
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("state_ut", state_ut);
        contentValues.put("state_name", state_name);        
        contentValues.put("lr_stat", lr_stat); 
        contentValues.put("active_l1", active_l1);
        contentValues.put("h_active", h_active);
        long cr = db.insert("state", null, contentValues);
        if (cr == -1)
            result = false;
        else
             result = true;
        return result;
    }
    
    /**
     * Keyed by (stat_cd, dist_cd), so the same district code may appear under different states. A
     * repeated pair returns false.
     */
    public boolean insertDataDistMaster(String stat_cd, String dist_cd, String dist_name) 
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("stat_cd", stat_cd);
        contentValues.put("dist_cd", dist_cd);        
        contentValues.put("dist_name", dist_name); 
        long cr = db.insert("dist", null, contentValues);
        if (cr == -1)
            result = false;
        else
             result = true;
        return result;
    }
    
    /**
     * Keyed by the three codes. The unit and length values are stored as given, with nothing
     * checked here.
     */
    public boolean insertDataTehsMaster(String stat_cd, String dist_cd, String tehs_cd, String tehs_name, int len_bdp, 
    		int error_no, int unit_id_l1, int unit_id_h, int unit_id_is, int l1_len_adp, int h_len_adp, int is_len_adp) 
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("stat_cd", stat_cd);
        contentValues.put("dist_cd", dist_cd);
        contentValues.put("tehs_cd", tehs_cd);
        contentValues.put("tehs_name", tehs_name);
        contentValues.put("len_bdp", len_bdp);
        contentValues.put("error_no", error_no);
        contentValues.put("unit_id_l1", unit_id_l1);
        contentValues.put("unit_id_h", unit_id_h);
        contentValues.put("unit_id_is", unit_id_is);        
        contentValues.put("l1_len_adp", l1_len_adp);
        contentValues.put("h_len_adp", h_len_adp);
        contentValues.put("is_len_adp", is_len_adp);           
        long cr = db.insert("tehs", null, contentValues);
        if (cr == -1)
            result = false;
        else
             result = true;
        return result;
    }
    
    /**
     * Keyed by the four codes. vlg_cd and pin_code go into integer-typed columns, so their leading
     * zeros are not kept.
     */
    public boolean insertDataVlgMaster(String stat_cd, String dist_cd, String tehs_cd, String vlg_cd, String vlg_name, 
    		String sch_l1, String sch_h, String sch_is, String loc_code_item_1, String loc_code_item_2, String loc_code_item_3,
    		String loc_code_item_4, int pin_code, int unit_id_l1, int unit_id_h, int unit_id_is, int l1_len_adp, int h_len_adp, 
    		int is_len_adp, double geo_area)
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("stat_cd", stat_cd);
        contentValues.put("dist_cd", dist_cd);
        contentValues.put("tehs_cd", tehs_cd);
        contentValues.put("vlg_cd", vlg_cd);
        contentValues.put("vlg_name", vlg_name);
        contentValues.put("sch_l1", sch_l1);
        contentValues.put("sch_h", sch_h);
        contentValues.put("sch_is", sch_is);
        contentValues.put("loc_code_item_1", loc_code_item_1);
        contentValues.put("loc_code_item_2", loc_code_item_2);
        contentValues.put("loc_code_item_3", loc_code_item_3);
        contentValues.put("loc_code_item_4", loc_code_item_4);
        contentValues.put("pin_code", pin_code);
        contentValues.put("unit_id_l1", unit_id_l1);
        contentValues.put("unit_id_h", unit_id_h);
        contentValues.put("unit_id_is", unit_id_is);
        contentValues.put("l1_len_adp", l1_len_adp);
        contentValues.put("h_len_adp", h_len_adp);
        contentValues.put("is_len_adp", is_len_adp);
        contentValues.put("geo_area", geo_area);              	
        long cr = db.insert("village", null, contentValues);
        if (cr == -1) 
            result = false;
        else
             result = true;
        return result;
    }
    
    /**
     * user_code is the primary key, so a second user with the same code returns false. The
     * single-value getters below read from whichever row comes last.
     */
    public boolean insertDataUserMaster(int user_code, String user_id, String IMEI, String name, String password, String mobile, 
    		String email_id, int l1_2, int sch_h, int is_check, String dist_code, String tehs_code, String user_type, String secret_number) 
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("user_code", user_code);
        contentValues.put("user_id", user_id);
        contentValues.put("IMEI_2", IMEI);
        contentValues.put("name", name);
        contentValues.put("password", password);
        contentValues.put("mobile", mobile);
        contentValues.put("email_id", email_id);
        contentValues.put("l1_2", l1_2);
        contentValues.put("sch_h", sch_h);
        contentValues.put("is_check", is_check);
        contentValues.put("dist_code", dist_code);
        contentValues.put("tehs_code", tehs_code);
        contentValues.put("user_type", user_type);
        contentValues.put("secret_number", secret_number);
        long cr = db.insert("user_mst", null, contentValues);
        if (cr == -1)
            result = false;
        else
             result = true;
        return result;
    }
    
    /**
     * Adds one village assignment for a user. A repeated (user_code, vlg_code) pair returns false.
     * Only rows with active_vlg 1 appear in the village label lists.
     */
    public boolean insertDataUserdtl(int user_code, String vlg_code, String active_vlg, int mismatch) 
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("user_code", user_code);
        contentValues.put("vlg_code", vlg_code);        
        contentValues.put("active_vlg", active_vlg); 
        contentValues.put("mismatch", mismatch);
        long cr = db.insert("user_dtl", null, contentValues);
        if (cr == -1)
            result = false;
        else
             result = true;
        return result;
    }
    
    /**
     * Appends a row to area_unit, which has no key. This returns true for a repeated unit_id as
     * well.
     */
    public boolean insertDataAreaUnit(int unit_id, String unit_name_1, String unit_name_2, double conv_fact_1, double conv_fact_2, 
    		double sc_1, double sc_2, double sc_3, double sc_4, double sc_5, double sc_6, double sc_7, double sc_8, double sc_9, double sc_10, double sc_11, double sc_12, double sc_13, double sc_14, int len_adp) 
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("unit_id", unit_id);
        contentValues.put("unit_name_1", unit_name_1);
        contentValues.put("unit_name_2", unit_name_2);
        contentValues.put("conv_fact_1", conv_fact_1);
        contentValues.put("conv_fact_2", conv_fact_2);
        contentValues.put("sc_1", sc_1);
        contentValues.put("sc_2", sc_2);
        contentValues.put("sc_3", sc_3);
        contentValues.put("sc_4", sc_4);
        contentValues.put("sc_5", sc_5);
        contentValues.put("sc_6", sc_6);
        contentValues.put("sc_7", sc_7);
        contentValues.put("sc_8", sc_8);
        contentValues.put("sc_9", sc_9);
        contentValues.put("sc_10", sc_10);
        contentValues.put("sc_11", sc_11);
        contentValues.put("sc_12", sc_12);
        contentValues.put("sc_13", sc_13);
        contentValues.put("sc_14", sc_14);
        contentValues.put("len_adp", len_adp);
        long cr = db.insert("area_unit", null, contentValues);
        if (cr == -1)
            result = false;
        else
             result = true;
        return result;
    }

    /**
     * Keyed by (lang_id, crop_cd). A second name for the same code needs a different lang_id.
     */
    public boolean insertDataCropMaster(int lang_id, int crop_cd, String crop_name, String s_ind, String crop_type, String active, int irrigated, int unirrigated)
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("lang_id", lang_id);     
        contentValues.put("crop_cd", crop_cd);
        contentValues.put("crop_name", crop_name);
        contentValues.put("s_ind", s_ind);
        contentValues.put("crop_type", crop_type);
        contentValues.put("active", active);
        contentValues.put("irrigated", irrigated);
        contentValues.put("unirrigated", unirrigated);
        long cr = db.insert("crops", null, contentValues);
        if (cr == -1)
            result = false;
        else
             result = true;
        return result;
    }    
    
    /**
     * Stores one coded description for one language. getAllIrrigation_Status later reads it back
     * as "code - description".
     */
    public boolean insertDataIrrigationStatus(int lang_id, int status_code, String status_desc)
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("lang_id", lang_id);     
        contentValues.put("status_code", status_code);
        contentValues.put("status_desc", status_desc);
        long cr = db.insert("irrigation_status", null, contentValues);
        if (cr == -1)
            result = false;
        else
             result = true;
        return result;
    }   
    
    /**
     * Same shape as insertDataIrrigationStatus, for operated_status. getAllOperated_Status reads
     * it back.
     */
    public boolean insertDataOperatedStatus(int lang_id, int status_code, String status_desc)
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("lang_id", lang_id);     
        contentValues.put("status_code", status_code);
        contentValues.put("status_desc", status_desc);
        long cr = db.insert("operated_status", null, contentValues);
        if (cr == -1)
            result = false;
        else
             result = true;
        return result;
    }
    
    /**
     * Same shape as the status tables, with source_code as the code column. getAllIrri_Source
     * reads it back.
     */
    public boolean insertDataIrriSource(int lang_id, int source_code, String source_desc)
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("lang_id", lang_id);     
        contentValues.put("source_code", source_code);
        contentValues.put("source_desc", source_desc);
        long cr = db.insert("irri_source", null, contentValues);
        if (cr == -1)
            result = false;
        else
             result = true;
        return result;
    }
    
    /**
     * tag orders getAllLanguages, which lists higher tags first. update_lang_tag rewrites it so
     * that exactly one language holds 1.
     */
    public boolean insertDataLanguages(int lang_id, String lang_name_eng, String lang_name_local, int tag)
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("lang_id", lang_id);     
        contentValues.put("lang_name_eng", lang_name_eng);
        contentValues.put("lang_name_local", lang_name_local);
        contentValues.put("tag", tag);
        long cr = db.insert("languages_h", null, contentValues);
        if (cr == -1)
            result = false;
        else
             result = true;
        return result;
    }
    
    /**
     * Keyed by (lang_id, sr_no). getAllData_textView_h fetches one text by that pair.
     */
    public boolean insertDataTxtNomen(int lang_id, int sr_no, String txt_nomen)
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("lang_id", lang_id);     
        contentValues.put("sr_no", sr_no);
        contentValues.put("txt_nomen", txt_nomen);        
        long cr = db.insert("txt_nomen_h", null, contentValues);
        if (cr == -1)
            result = false;
        else
             result = true;
        return result;
    }
    
    /**
     * Stores one social_group entry for one language. getAllSocial_Group shows these entries as
     * "code - description".
     */
    public boolean insertDataSocial_Group(int lang_id, int social_grp_code, String social_grp_desc)
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("lang_id", lang_id);     
        contentValues.put("social_grp_code", social_grp_code);
        contentValues.put("social_grp_desc", social_grp_desc);        
        long cr = db.insert("social_group", null, contentValues);
        if (cr == -1)
            result = false;
        else
             result = true;
        return result;
    }
    
    /**
     * Stores one gender entry for one language. getAllGender shows these entries as "code -
     * description".
     */
    public boolean insertDataGender(int lang_id, int gender_code, String gender_desc)
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("lang_id", lang_id);     
        contentValues.put("gender_code", gender_code);
        contentValues.put("gender_desc", gender_desc);        
        long cr = db.insert("gender", null, contentValues);
        if (cr == -1)
            result = false;
        else
             result = true;
        return result;
    }
    
    /**
     * Stages one row in temp_p1. Two staged rows with the same five key values make the second
     * insert return false.
     */
    public boolean insertData_temp_p1(String state_ut,String district,String tehsil,int village,int snpl,String op_id,String hold_name,String hold_f_name,int social_grp,int sex,double area_opr)
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("state_ut", state_ut);
        contentValues.put("district", district);
        contentValues.put("tehsil", tehsil);
        
        contentValues.put("village", village);
        contentValues.put("snpl", snpl);
        contentValues.put("op_id", op_id);
        contentValues.put("hold_name", hold_name);
        contentValues.put("hold_f_name", hold_f_name);
        contentValues.put("social_grp", social_grp);
        contentValues.put("sex", sex);
        contentValues.put("area_opr", area_opr);

        long cr = db.insert("temp_p1", null, contentValues);
        if (cr == -1)
            result = false;
        else
             result = true;
        return result;
    }
    
	/**
	 * Copies staged rows into the current p1_ table when their village and snpl pair is absent
	 * there, and then empties temp_p1.
	 */
	public void insertData_temp_to_p1()
	{			
 		SQLiteDatabase db = this.getWritableDatabase();
 		// The key is built as one string, village || '-' || snpl, so that a single NOT IN can
 		// compare two columns. The dash keeps village 12 with snpl 37 ("12-37") apart from village
 		// 123 with snpl 7 ("123-7"). A staged row with a null part yields a null key, and NOT IN
 		// does not select it.
 		db.execSQL("insert into p1_" + st_code + dt_code + th_code + " select * from temp_p1 where (village || '-' || snpl) not in (select (village || '-' || snpl) from p1_" + st_code + dt_code + th_code + ");");    
 	 	// Empties temp_p1 even when rows were skipped as duplicates.
 	 	db.delete("temp_p1", null, null);		
	}
    
    /**
     * Stages one row in temp_p2, whose key adds op_id and s_sr_no to the area codes and village.
     */
    public boolean insertData_temp_p2(String state_ut,String district,String tehsil,int village,String op_id,int s_sr_no,String survey_no,double tot_area,int land_use,int land_usage_type)
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("state_ut", state_ut);
        contentValues.put("district", district);
        contentValues.put("tehsil", tehsil);
        contentValues.put("village", village);
        contentValues.put("op_id", op_id);
        contentValues.put("s_sr_no", s_sr_no);
        contentValues.put("survey_no", survey_no);
        contentValues.put("tot_area", tot_area);
        contentValues.put("land_use", land_use);
        contentValues.put("land_usage_type", land_usage_type);        
        
        long cr = db.insert("temp_p2", null, contentValues);
        if (cr == -1)
            result = false;
        else
             result = true;
        return result;
    }
    
	public void insertData_temp_to_p2()
	{			
 		SQLiteDatabase db = this.getWritableDatabase();
 		// The match key is village, op_id and s_sr_no joined with dashes. A staged row is copied
 		// only if no row in the p2_ table has the same three values.
 		db.execSQL("insert into p2_" + st_code + dt_code + th_code + " select * from temp_p2 where (village || '-' || op_id || '-' || s_sr_no) not in (select (village || '-' || op_id || '-' || s_sr_no) from p2_" + st_code + dt_code + th_code + ");");    
 	 	db.delete("temp_p2", null, null);		
 		
	}

    /**
     * Stages one full row in temp_h, in the column order that insertData_temp_to_h copies by
     * position.
     */
    public boolean insertData_temp_h(String state_ut,String district,String tehsil,int village,int snpl,int s_sr_no,String op_id,String survey_no,String hold_name,String hold_f_name,int social_grp,int sex,double area_opr,int size_class,int irri_stat,double tot_irr_ar,double tot_unirr_ar,double net_area,double curr_fall,double net_cul_ar,double oth_fall,double pas_grazing_ar,double misc_tree_crops,double culture_was,double anafc,double tot_opr_c,double tot_c_irri,double tot_c_unir,double tot_cr_ar,String source_irr,int total_no_crop,String remarks,String android_web,int tag,String field_1,String field_2)
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("state_ut", state_ut);
        contentValues.put("district", district);
        contentValues.put("tehsil", tehsil);
        contentValues.put("village", village);
        contentValues.put("snpl", snpl);
        contentValues.put("s_sr_no", s_sr_no);
        contentValues.put("op_id", op_id);
        contentValues.put("survey_no", survey_no);
        contentValues.put("hold_name", hold_name);
        contentValues.put("hold_f_name", hold_f_name);
        contentValues.put("social_grp", social_grp);
        contentValues.put("sex", sex);
        contentValues.put("area_opr", area_opr);
        contentValues.put("size_class", size_class);
        contentValues.put("irri_stat", irri_stat);
        contentValues.put("tot_irr_ar", tot_irr_ar);
        contentValues.put("tot_unirr_ar", tot_unirr_ar);
        contentValues.put("net_area", net_area);
        contentValues.put("curr_fall", curr_fall);
        contentValues.put("net_cul_ar", net_cul_ar);
        contentValues.put("oth_fall", oth_fall);
        contentValues.put("pas_grazing_ar", pas_grazing_ar);
        contentValues.put("misc_tree_crops", misc_tree_crops);
        contentValues.put("culture_was", culture_was);
        contentValues.put("anafc", anafc);
        contentValues.put("tot_opr_c", tot_opr_c);
        contentValues.put("tot_c_irri", tot_c_irri);
        contentValues.put("tot_c_unir", tot_c_unir);
        contentValues.put("tot_cr_ar", tot_cr_ar);
        contentValues.put("source_irr", source_irr);
        contentValues.put("total_no_crop", total_no_crop);
        contentValues.put("remarks", remarks);
        contentValues.put("android_web", android_web);
        contentValues.put("tag", tag);
        contentValues.put("field_1", field_1);
        contentValues.put("field_2", field_2);
        long cr = db.insert("temp_h", null, contentValues);
        if (cr == -1)
            result = false;
        else
             result = true;
        return result;
    }
    
	/**
	 * Merges temp_h into the current h_ table in two steps, then empties temp_h. The key in both
	 * steps is village, snpl and s_sr_no joined with dashes.
	 */
	public void insertData_temp_to_h()
	{			
 		SQLiteDatabase db = this.getWritableDatabase();
 		// This first step removes local rows with tag 0 whenever a staged row with the same key
 		// has a non-zero tag, so the staged row replaces them. Example: local key "5-1-2" with tag
 		// 0 and staged "5-1-2" with tag 1. The local row is deleted here and the staged one is
 		// inserted on the next line.
 		db.execSQL("delete from h_" + st_code + dt_code + th_code + " where (village || '-' || snpl || '-' || s_sr_no) in (select (village || '-' || snpl || '-' || s_sr_no) from temp_h where tag != 0) and tag = 0;");
 		// Inserts only staged rows whose key is now absent. A local row that survived the step
 		// above, such as one whose tag is not 0, is kept, and the staged row for that key is
 		// dropped.
 		db.execSQL("insert into h_" + st_code + dt_code + th_code + " select * from temp_h where (village || '-' || snpl || '-' || s_sr_no) not in (select (village || '-' || snpl || '-' || s_sr_no) from h_" + st_code + dt_code + th_code + ");");    
 	 	db.delete("temp_h", null, null);		
 		
	}
    
    /**
     * Stages one crop row in temp_s for a later insertData_temp_to_s or
     * insertData_temp_to_s_download.
     */
    public boolean insertData_temp_s(String state_ut, String district, String tehsil, int village, int snpl, int s_sr_no,	int crop_sno, String crop_code, double irri_area, double unirri_area, double tot_ir_uni, String season_id, int tag)
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("state_ut", state_ut);
        contentValues.put("district", district);
        contentValues.put("tehsil", tehsil);
        contentValues.put("village", village);
        contentValues.put("snpl", snpl);
        contentValues.put("s_sr_no", s_sr_no);
        contentValues.put("crop_sno", crop_sno);
        contentValues.put("crop_code", crop_code);
        contentValues.put("irri_area", irri_area);
        
        contentValues.put("unirri_area", unirri_area);        
        contentValues.put("tot_ir_uni", tot_ir_uni);
        contentValues.put("season_id", season_id);
        contentValues.put("tag", tag);
        long cr = db.insert("temp_s", null, contentValues);
    	if(cr == -1)
            result = false;
    	else
             result = true;
        return result;
    }
    
	/**
	 * Copies staged crop rows into the current s_ table and then empties temp_s.
	 */
	public void insertData_temp_to_s()
	{			
 		SQLiteDatabase db = this.getWritableDatabase();
 		// The match works per holding key (village, snpl, s_sr_no), not per crop. If the s_ table
 		// already holds any crop for a key, every staged crop for that key is skipped.
 		db.execSQL("insert into s_" + st_code + dt_code + th_code + " select * from temp_s where (village || '-' || snpl || '-' || s_sr_no) not in (select (village || '-' || snpl || '-' || s_sr_no) from s_" + st_code + dt_code + th_code + ");");    
 	 	db.delete("temp_s", null, null);		
		}

	// Adds only crops not yet present, skipping holdings that are unirrigated or fully fallow
	public void insertData_temp_to_s_download()
	{
		// The inner select drops staged rows whose key already exists in the s_ table. The outer
		// filter then drops keys whose h_ row has irri_stat 4 or net_cul_ar equal to curr_fall. A
		// key with no h_ row passes the outer filter.
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL(	"insert into s_" + st_code + dt_code + th_code + " select * from \n" +
						"(select * from temp_s where (village || '-' || snpl || '-' || s_sr_no) not in (select (village || '-' || snpl || '-' || s_sr_no) from s_" + st_code + dt_code + th_code + ")) tmp\n" +
						"where (village || '-' || snpl || '-' || s_sr_no) not in (select (village || '-' || snpl || '-' || s_sr_no) from h_" + st_code + dt_code + th_code + " where irri_stat = 4 or net_cul_ar = curr_fall);");
		// temp_s is emptied even for rows the filters above rejected.
		db.delete("temp_s", null, null);
	}
     
    /**
     * Inserts directly into the h_ table for the current codes, with no staging step. A row whose
     * key (area codes, village, snpl, s_sr_no) already exists makes it return false.
     */
    public boolean insertDataH(String state_ut,String district,String tehsil,int village,int snpl,int s_sr_no, String op_id, String survey_no, String hold_name, String hold_f_name,int social_grp, int sex, double area_opr, int size_class, int irri_stat, double tot_irr_ar, double tot_unirr_ar, double net_area, double curr_fall, double net_cul_ar, double oth_fall, double pas_grazing_ar, double misc_tree_crops, double culture_was, double anafc, double tot_opr_c, double tot_c_irri, double tot_c_unir, double tot_cr_ar, String source_irr, int total_no_crop, String remarks, String android_web, int tag, String field_1, String field_2)
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("state_ut", state_ut);
        contentValues.put("district", district);
        contentValues.put("tehsil", tehsil);
        contentValues.put("village", village);
        contentValues.put("snpl", snpl);
        contentValues.put("s_sr_no", s_sr_no);
        contentValues.put("op_id", op_id);
        contentValues.put("survey_no", survey_no);
        contentValues.put("hold_name", hold_name);
        contentValues.put("hold_f_name", hold_f_name);
        contentValues.put("social_grp", social_grp);
        contentValues.put("sex", sex);
        contentValues.put("area_opr", area_opr);
        contentValues.put("size_class", size_class);
        contentValues.put("irri_stat", irri_stat);
        contentValues.put("tot_irr_ar", tot_irr_ar);
        contentValues.put("tot_unirr_ar", tot_unirr_ar);
        contentValues.put("net_area", net_area);
        contentValues.put("curr_fall", curr_fall);
        contentValues.put("net_cul_ar", net_cul_ar);
        contentValues.put("oth_fall", oth_fall);
        contentValues.put("pas_grazing_ar", pas_grazing_ar);
        contentValues.put("misc_tree_crops", misc_tree_crops);
        contentValues.put("culture_was", culture_was);
        contentValues.put("anafc", anafc);
        contentValues.put("tot_opr_c", tot_opr_c);
        contentValues.put("tot_c_irri", tot_c_irri);
        contentValues.put("tot_c_unir", tot_c_unir);
        contentValues.put("tot_cr_ar", tot_cr_ar);
        contentValues.put("source_irr", source_irr);
        contentValues.put("total_no_crop", total_no_crop);
        contentValues.put("remarks", remarks);
        contentValues.put("android_web", android_web);
        contentValues.put("tag", tag);
        contentValues.put("field_1", field_1);
        contentValues.put("field_2", field_2);        

        // The table name is rebuilt from the static codes on every call, so this writes wherever
        // create_dataTable_hs last pointed.
        long myLong = db.insert( "h_" + st_code + dt_code + th_code, null, contentValues);
        if (myLong == -1)
            result = false;
        else
             result = true;
        return result; 
    }
    
    /**
     * Inserts one crop row directly into the current s_ table. A repeated key, which includes
     * crop_sno and crop_code, returns false.
     */
    public boolean insertDataS(String state_ut, String district, String tehsil, int village, int snpl, int s_sr_no,	int crop_sno, String crop_code, double irri_area, double unirri_area, double tot_ir_uni, String season_id, int tag)
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("state_ut", state_ut);
        contentValues.put("district", district);
        contentValues.put("tehsil", tehsil);
        contentValues.put("village", village);
        contentValues.put("snpl", snpl);
        contentValues.put("s_sr_no", s_sr_no);
        contentValues.put("crop_sno", crop_sno);
        contentValues.put("crop_code", crop_code);
        contentValues.put("irri_area", irri_area);
        contentValues.put("unirri_area", unirri_area);        
        contentValues.put("tot_ir_uni", tot_ir_uni);
        contentValues.put("season_id", season_id);
        contentValues.put("tag", tag);
        long myLong = db.insert( "s_" + st_code + dt_code + th_code, null, contentValues);
        if (myLong == -1)
            result = false;
        else
             result = true;
        return result;
    }
    
    /**
     * Replaces every crop row of one key in the s_ table with the staged rows for that key in
     * temp_l1_crop_1, and then empties temp_l1_crop_1. The table name is built from these
     * arguments rather than the static codes.
     */
    public void insertDataS_new( String state_ut, String district, String tehsil ,int village, int snpl, int s_sr_no )
	{
		SQLiteDatabase db = this.getWritableDatabase();
		// The codes are placed in the SQL text inside quotes, and village, snpl and s_sr_no
		// without quotes. The delete comes first so that crops removed during editing do not
		// survive the copy.
		db.delete(("s_"+state_ut+district+tehsil), "state_ut = '"+state_ut+"' and district = '"+district+"' and tehsil = '"+tehsil+"' and village = " + village + " and snpl = " + snpl + " and s_sr_no = " + s_sr_no, null);
		db.execSQL("insert into s_"+state_ut+district+tehsil+"  select * from temp_l1_crop_1 where state_ut = '"+state_ut+"' and district = '"+district+"' and tehsil = '"+tehsil+"' and village = " + village + " and snpl = " + snpl + " and s_sr_no = " + s_sr_no + ";");
		// Clears all staged rows, including any for other keys, so the next edit starts from an
		// empty table.
		db.delete("temp_l1_crop_1", null, null);
	}
    
    /**
     * Adds or re-adds one crop to the editing table. A row with the same full key already staged
     * makes it return false.
     */
    public boolean insertDataCrop_new(String state_ut, String district, String tehsil, int village, int snpl, int s_sr_no, int crop_sno, String crop_code, double irri_area, double unirri_area, double tot_ir_uni, String season_id, int tag)
     {
         boolean result = true;
         SQLiteDatabase db = this.getWritableDatabase();
         ContentValues contentValues = new ContentValues();
         contentValues.put("state_ut", state_ut);
         contentValues.put("district", district);
         contentValues.put("tehsil", tehsil);
         contentValues.put("village", village);
         contentValues.put("snpl", snpl);
         contentValues.put("s_sr_no", s_sr_no);
         contentValues.put("crop_sno", crop_sno);
         contentValues.put("crop_code", crop_code);
         contentValues.put("irri_area", irri_area);
         contentValues.put("unirri_area", unirri_area);
         contentValues.put("tot_ir_uni", tot_ir_uni);
         contentValues.put("season_id", season_id);
         contentValues.put("tag", tag);
         long myLong = db.insert("temp_l1_crop_1", null, contentValues);
         if (myLong == -1)
             result = false;
         else
              result = true;
         return result;
     }
    
	/**
	 * Removes one staged crop by village, snpl, s_sr_no and crop_sno. delete reports a count,
	 * which is 0 when nothing matched, so this returns true in that case too.
	 */
	public boolean deleteDataCrop_1_temp( int village, int snpl, int s_sr_no, int crop_sno )
	{
		SQLiteDatabase db = this.getWritableDatabase();
		int numberOFEntriesDeleted = db.delete("temp_l1_crop_1", "village = ? and snpl = ? and s_sr_no = ? and crop_sno = ?" , new String[] { String.valueOf(village), String.valueOf(snpl), String.valueOf(s_sr_no), String.valueOf(crop_sno), } );
		return numberOFEntriesDeleted != -1;
	}
	
	/**
	 * Starts an edit by emptying temp_l1_crop_1 and loading the current crop rows for one key from
	 * the s_ table named by st, dt and th. insertDataS_new writes them back.
	 */
	public void insertDataTemp_l1_crop_1_fetch( String st, String dt, String th, int vlg, int snpl, int sr_no )
	{
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("temp_l1_crop_1", null, null);
		db.execSQL("insert into temp_l1_crop_1  select * from s_"+st+dt+th+" where state_ut = '"+st+"' and district = '"+dt+"' and tehsil = '"+th+"' and village = " + vlg + " and snpl = " + snpl + " and s_sr_no = " + sr_no + ";");        
	}

	/**
	 * Looks in sqlite_master for names matching the LIKE pattern, where % stands for any run of
	 * characters and _ for any one. It returns the last match, or "" when there is none.
	 */
	public String getTableName_l1()
	{
		String tname ="";
		SQLiteDatabase db = this.getReadableDatabase();			
		Cursor cursor = db.rawQuery("select name from sqlite_master where name like 'l1_%_3';", null);
		if (cursor.moveToFirst()) 
		{
			do
			{
				tname = cursor.getString(0);
			}while (cursor.moveToNext());
		}
		cursor.close();
		// Closing here ends the shared connection. The next getReadableDatabase or
		// getWritableDatabase call opens it again.
		db.close();
		return tname;
	}
	
	/**
	 * Returns IMEI_2 from the last user_mst row, or "" when the table is empty.
	 */
	public String getIMEI()
	{
		String IMEI ="";
		SQLiteDatabase db = this.getReadableDatabase();			
		Cursor cursor = db.rawQuery("select IMEI_2 from user_mst;", null);
		if (cursor.moveToFirst()) 
		{
			do
			{
				IMEI = cursor.getString(0);
			}while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return IMEI;
	}
	
	/**
	 * Returns user_id from the last user_mst row, or "" when the table is empty.
	 */
	public String getUSER_ID()
	{
		String USER_ID ="";
		SQLiteDatabase db = this.getReadableDatabase();			
		Cursor cursor = db.rawQuery("select user_id from user_mst;", null);
		if (cursor.moveToFirst()) 
		{
			do
			{
				USER_ID = cursor.getString(0);
			}while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return USER_ID;
	}
	
	/**
	 * user_code is an integer column, and getString returns it as text, for example "1024".
	 */
	public String getUser_code()
	{
		String user_code ="";
		SQLiteDatabase db = this.getReadableDatabase();			
		Cursor cursor = db.rawQuery("select user_code from user_mst;", null);
		if (cursor.moveToFirst()) 
		{
			do
			{
				user_code = cursor.getString(0);
			}while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return user_code;
	}
	
	/**
	 * Returns the code of the last state with active_l1 = 1, or "" if none is marked.
	 */
	public String getStateCode()
	{
		String state_ut ="";
		SQLiteDatabase db = this.getReadableDatabase();			
		Cursor cursor = db.rawQuery("select state_ut from state where active_l1 = 1;", null);
		if (cursor.moveToFirst()) 
		{
			do
			{
				state_ut = cursor.getString(0);
			}while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return state_ut;
	}

	/**
	 * Uses the same filter as getStateCode, so with a single active state both return the same
	 * row.
	 */
	public String getStateName()
	{
		String state_name ="";
		SQLiteDatabase db = this.getReadableDatabase();			
		Cursor cursor = db.rawQuery("select state_name from state where active_l1 = 1;", null);
		if (cursor.moveToFirst()) 
		{
			do
			{
				state_name = cursor.getString(0);
			}while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return state_name;
	}

	
	/**
	 * Returns one row per language holding this crop code, because crops is keyed by (lang_id,
	 * crop_cd). The caller owns the cursor and must close it; the connection is left open.
	 */
	public Cursor getAllData_Crop( int crop_code)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor res = db.rawQuery("Select crop_name from crops where crop_cd = ?",new String[]{ String.valueOf(crop_code)});
		return res;
	}	
	
	/**
	 * Returns at most one row, because (lang_id, sr_no) is the primary key. The caller must close
	 * the cursor.
	 */
	public Cursor getAllData_textView_h( int lang_id, int sr_no )
	{
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor res = db.rawQuery("Select * from txt_nomen_h where lang_id = ? and sr_no = ? ",new String[]{ String.valueOf(lang_id),String.valueOf(sr_no)});
		return res;
	}	

	/**
	 * Matches the combined label "english | local" that getAllLanguages produces, so a picked list
	 * entry can be mapped back to its lang_id row.
	 */
	public Cursor getLang_id( String lang_name)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor res = db.rawQuery("Select * from languages_h where (lang_name_eng || ' | ' || lang_name_local) = ? ",new String[]{ lang_name});
		return res;
	}
	
	/**
	 * Returns the last table whose name starts with h and does not match 'h_000000', where the
	 * underscore is itself a one-character wildcard. Returns "" when nothing matches.
	 */
	public String getH_table_name()
	{
		String h_table_name ="";
		SQLiteDatabase db = this.getReadableDatabase();			
		Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' and name like 'h%' and name not like 'h_000000';", null);
		if (cursor.moveToFirst()) 
		{
			do
			{
				h_table_name = cursor.getString(0);
			}while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return h_table_name;
	}
	
	/**
	 * Same approach as getH_table_name for names starting with s. The result is the last name
	 * sqlite_master lists, or "".
	 */
	public String getS_table_name()
	{
		String s_table_name ="";
		SQLiteDatabase db = this.getReadableDatabase();			
		Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' and name like 's%' and name not like 's_000000';", null);
		if (cursor.moveToFirst()) 
		{
			do
			{
				s_table_name = cursor.getString(0);
			}while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return s_table_name;
	}
	
	/**
	 * Reads from Table_name_h, which follows create_dataTable_hs. One village and snpl pair can
	 * return several rows, one per s_sr_no.
	 */
	public Cursor getAllData_H( int vlg,int snpl )
	{
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor res = db.rawQuery("Select * from " + Table_name_h + " where village = ? and snpl = ? ",new String[]{ String.valueOf(vlg),String.valueOf(snpl) });
		return res;
	}
	
	/**
	 * For each crop row of the key, the scalar subquery takes the first matching crops row for
	 * crop_name. When a code exists in several languages, which name appears depends on that row
	 * order. The caller closes the cursor.
	 */
	public Cursor getAllData_S( int vlg, int snpl, int s_sr_no )
	{
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor res = db.rawQuery("Select s.crop_code as crop_code, (select c.crop_name from crops c where c.crop_cd=s.crop_code) as crop_name ,s.irri_area as irri_area,s.unirri_area as unirri_area from " + Table_name_s + " s where s.village = ? and s.snpl = ? and s.s_sr_no = ?",new String[]{ String.valueOf(vlg), String.valueOf(snpl), String.valueOf(s_sr_no) });
		return res;
	}

	/**
	 * Reads h_active from every state row, not only the active one, and returns the value from the
	 * last row, or "".
	 */
	public String getSurveyMode()
	{
		String sur_mode = "";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select h_active from state;", null);
		if (cursor.moveToFirst())
		{
			do
			{
				sur_mode = cursor.getString(0);
			}while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return sur_mode;
	}
	
    
    /**
     * Overwrites all columns of the h_ row matching village, snpl and s_sr_no, including the key
     * values passed in. The area codes are not part of the WHERE clause.
     */
    public boolean updateDataH(String state_ut,String district,String tehsil,int village,int snpl,int s_sr_no, String op_id, String survey_no, String hold_name, String hold_f_name,int social_grp, int sex, double area_opr, int size_class, int irri_stat, double tot_irr_ar, double tot_unirr_ar, double net_area, double curr_fall, double net_cul_ar, double oth_fall, double pas_grazing_ar, double misc_tree_crops, double culture_was, double anafc, double tot_opr_c, double tot_c_irri, double tot_c_unir, double tot_cr_ar,  String source_irr, int total_no_crop, String remarks, String android_web, int tag, String field_1, String field_2)
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("state_ut", state_ut);
        contentValues.put("district", district);
        contentValues.put("tehsil", tehsil);
        contentValues.put("village", village);
        contentValues.put("snpl", snpl);
        contentValues.put("s_sr_no", s_sr_no);
        contentValues.put("op_id", op_id);
        contentValues.put("survey_no", survey_no);
        contentValues.put("hold_name", hold_name);
        contentValues.put("hold_f_name", hold_f_name);
        contentValues.put("social_grp", social_grp);
        contentValues.put("sex", sex);
        contentValues.put("area_opr", area_opr);
        contentValues.put("size_class", size_class);
        contentValues.put("irri_stat", irri_stat);
        contentValues.put("tot_irr_ar", tot_irr_ar);
        contentValues.put("tot_unirr_ar", tot_unirr_ar);
        contentValues.put("net_area", net_area);
        contentValues.put("curr_fall", curr_fall);
        contentValues.put("net_cul_ar", net_cul_ar);
        contentValues.put("oth_fall", oth_fall);
        contentValues.put("pas_grazing_ar", pas_grazing_ar);
        contentValues.put("misc_tree_crops", misc_tree_crops);
        contentValues.put("culture_was", culture_was);
        contentValues.put("anafc", anafc);
        contentValues.put("tot_opr_c", tot_opr_c);
        contentValues.put("tot_c_irri", tot_c_irri);
        contentValues.put("tot_c_unir", tot_c_unir);
        contentValues.put("tot_cr_ar", tot_cr_ar);
        contentValues.put("source_irr", source_irr);
        contentValues.put("total_no_crop", total_no_crop);
        contentValues.put("remarks", remarks);
        contentValues.put("android_web", android_web);
        contentValues.put("tag", tag);
        contentValues.put("field_1", field_1);
        contentValues.put("field_2", field_2);        

        int myLong = db.update( "h_" + st_code + dt_code + th_code, contentValues,
                /*where*/ "village = " + village   + 
                " and snpl = " + snpl +
                " and s_sr_no = " + s_sr_no, null );
        // update returns the number of rows changed, so a key that matches nothing gives 0 and
        // this still returns true.
        if (myLong == -1)
            result = false;
        else
             result = true;
        return result;
    }
    
    /**
     * Overwrites the s_ row selected by village, snpl, s_sr_no and crop_sno in Table_name_s. As in
     * updateDataH, a match count of 0 still returns true.
     */
    public boolean updateDataS(String state_ut, String district, String tehsil, int village, int snpl, int s_sr_no,	int crop_sno, String crop_code, double irri_area, double unirri_area, double tot_ir_uni, String season_id, int tag)
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("state_ut", state_ut);
        contentValues.put("district", district);
        contentValues.put("tehsil", tehsil);
        contentValues.put("village", village);
        contentValues.put("snpl", snpl);
        contentValues.put("s_sr_no", s_sr_no);
        contentValues.put("crop_sno", crop_sno);
        contentValues.put("crop_code", crop_code);
        contentValues.put("irri_area", irri_area);
        contentValues.put("unirri_area", unirri_area);        
        contentValues.put("tot_ir_uni", tot_ir_uni);
        contentValues.put("season_id", season_id);
        contentValues.put("tag", tag);
        long myLong = db.update( Table_name_s, contentValues, "village = ? and snpl = ? and s_sr_no = ? and crop_sno = ?",
                new String[]{ String.valueOf(village), String.valueOf(snpl), String.valueOf(s_sr_no), String.valueOf(crop_sno) });
        if (myLong == -1)
            result = false;
        else
             result = true;
        return result;
    }
    
    /**
     * Sets tag on every crop row of one key at once. vlg_code is parsed as an int, so "004521"
     * becomes 4521, and non-numeric text throws NumberFormatException before the update runs.
     */
    public boolean updateDataS_Tag(int tag, String vlg_code , int snpl, int s_sr_no)
    {
        boolean result = true;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();        
        contentValues.put("tag", tag);
        long myLong = db.update( Table_name_s, contentValues,
                /*where*/ 
                 "village = " + Integer.parseInt(vlg_code)   + 
                " and snpl = " + snpl +
                " and s_sr_no = " + s_sr_no, null );
        if (myLong == -1)
            result = false;
        else
             result = true;
        return result;
    }
  

	/**
	 * Makes one language the chosen one: tag 1 for lang_id and tag 0 for every other row. Because
	 * getAllLanguages sorts by tag descending, the chosen language then comes first in its list.
	 */
	public void update_lang_tag(int lang_id)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("tag",1);
		db.update( Table_name_languages, contentValues, "lang_id = "+ lang_id, null );

		contentValues = new ContentValues();
		contentValues.put("tag",0);
		db.update( Table_name_languages, contentValues, "lang_id <> "+ lang_id, null );
	}

	/**
	 * Removes all crop rows of one key from the current s_ table, whatever their crop_sno. A count
	 * of 0 still returns true.
	 */
	public boolean deleteDataS( int village, int snpl, int s_sr_no )
    {
    	SQLiteDatabase db = this.getWritableDatabase();
        int numberOFEntriesDeleted = db.delete("s_" + st_code + dt_code + th_code, "village = ? and snpl = ? and s_sr_no = ?" , new String[] { String.valueOf(village), String.valueOf(snpl), String.valueOf(s_sr_no), } );
        return numberOFEntriesDeleted != -1;
    }
    
    /**
     * Empties temp_h without copying anything, discarding staged rows.
     */
    public void deleteData_temp_h()
    {
    	SQLiteDatabase db = this.getWritableDatabase();
        db.delete("temp_h", null, null);
    }
    
    /**
     * Empties temp_s without copying anything, discarding staged rows.
     */
    public void deleteData_temp_s() 
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("temp_s", null, null);
    }
    
    /**
     * True when at least one user_mst row has both this user_id and this password. Both values are
     * bound as parameters. The connection is closed on both paths.
     */
    public boolean checkLogin(String userName, String password) 
    {
        SQLiteDatabase SqliteDB = this.getWritableDatabase();
        Cursor cursor = SqliteDB.rawQuery("SELECT * FROM user_mst WHERE user_id  = ? AND password =?",
                new String[]{userName, password});
        if (cursor.getCount() > 0)
        {
            cursor.close();
            SqliteDB.close();
            return true;
        }
        else 
        {
            cursor.close();
            SqliteDB.close();
            return false;
        }
    }
    
    /**
     * Despite the name, this returns true only when count_mst holds at least one row, and an empty
     * table gives false. If the table does not exist, rawQuery throws rather than returning false.
     */
    public boolean isCountMSTTableExists() 
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * from count_mst;", null);
        if (cursor != null) 
        {
            int count = cursor.getCount();
            cursor.close();
            if (count > 0) 
            {
                return true;
            }
            else
                return false;
        }
        return false;
    }
    
    /**
     * True once count_data has any row. getCount runs the whole query to count the rows.
     */
    public boolean isCountDATATableExists() 
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * from count_data;", null);
        if (cursor != null) 
        {
            int count = cursor.getCount();
            cursor.close();
            if (count > 0)
            {
                return true;
            }
            else
                return false;
        }
        return false;
    }
    
    /**
     * Row-presence check for state that leaves the connection open, unlike isStaeTableExists.
     */
    public boolean isStateTableExists() 
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * from state;", null);
        if (cursor != null) 
        {
            int count = cursor.getCount();
            cursor.close();
            if (count > 0) 
            {
                return true;
            }
            else
                return false;
        }
        return false;
    }
    
    /**
     * Same test as isStateTableExists, but it also closes the shared connection before returning.
     */
    public boolean isStaeTableExists() 
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * from state;", null);
        if (cursor != null) 
        {
            int count = cursor.getCount();
            cursor.close();
            db.close();
            if (count > 0) 
            {
                return true;
            } 
            else 
            {
            	return false;
            }
        }
        else 
        {
        	db.close();
            return false;
        }
    }

    /**
     * Index 0 is the placeholder "Select State", so callers must subtract one to reach a state.
     * Each further entry is "code - name", for example "09 - name".
     */
    public List<String> getAllStateLabels() 
    {
        List<String> labels = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select (state_ut || ' - ' || state_name) from state;", null);
        labels.add("Select State");
    
        if (cursor.moveToFirst()) 
        {
            do 
            {
                labels.add(cursor.getString(0));
            } while (cursor.moveToNext());

        }
        cursor.close();
        db.close();
        return labels;
    }

    /**
     * True once dist has at least one row.
     */
    public boolean isDistTableExists() 
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * from dist;", null);
        if (cursor != null) 
        {
            int count = cursor.getCount();
            cursor.close();
            if (count > 0) 
            {
                return true;
            }
            else
                return false;
        }
        return false;
    }
    
    public boolean isTehsTableExists() 
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * from tehs;", null);
        if (cursor != null) 
        {
            int count = cursor.getCount();
            cursor.close();
            if (count > 0) 
            {
                return true;
            }
            else
                return false;
        }
        return false;
    }
    
    /**
     * True once village has at least one row; an empty table gives false.
     */
    public boolean isVlgTableExists() 
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * from village;", null);
        if (cursor != null) 
        {
            int count = cursor.getCount();
            cursor.close();
            if (count > 0)
            {
                return true;
            }
            else
                return false;
        }
        return false;
    }
    
    /**
     * True once a user row exists. Callers can use it to decide whether user details still need to
     * be loaded.
     */
    public boolean isUserMstTableExists() 
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * from user_mst;", null);
        if (cursor != null) 
        {
            int count = cursor.getCount();
            cursor.close();
            if (count > 0)
            {
                return true;
            }
            else
                return false;
        }
        return false;
    }
    
    public boolean isUserDtlTableExists() 
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * from user_dtl;", null);
        if (cursor != null) 
        {
            int count = cursor.getCount();
            cursor.close();
            if (count > 0) 
            {
                return true;
            }
            else
                return false;
        }
        return false;
    }
    
    public boolean isAreaUnitTableExists() 
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * from area_unit;", null);
        if (cursor != null) 
        {
            int count = cursor.getCount();
            cursor.close();
            if (count > 0) 
            {
                return true;
            }
            else
                return false;
        }
        return false;
    }
    
    public boolean isCropTableExists() 
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * from crops;", null);
        if (cursor != null) 
        {
            int count = cursor.getCount();
            cursor.close();
            if (count > 0) 
            {
                return true;
            }
            else
                return false;
        }
        return false;
    } 
        
    /**
     * Closes the connection on both paths, unlike most of the other presence checks here.
     */
    public boolean isIrrigation_StatusTableExists() 
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * from irrigation_status;", null);
        if (cursor != null) 
        {
            int count = cursor.getCount();
            cursor.close();
            db.close();
            if (count > 0) 
            {
                return true;
            }
            else
                return false;
        }
        db.close();
        return false;
    }
    
    public boolean isOperated_StatusTableExists() 
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * from operated_status;", null);
        if (cursor != null) 
        {
            int count = cursor.getCount();
            cursor.close();
            db.close();
            if (count > 0) 
            {
                return true;
            }
            else
                return false;
        }
        db.close();
        return false;
    }
    
    public boolean isIrri_SourceTableExists() 
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * from irri_source;", null);
        if (cursor != null) 
        {
            int count = cursor.getCount();
            cursor.close();
            db.close();
            if (count > 0)
            {
                return true;
            }
            else
                return false;
        }
        db.close();
        return false;
    }
    
    /**
     * True once any language row exists. getLocalLanguage falls back to 1 when no lang_id above 1
     * is stored.
     */
    public boolean isLanguagesTableExists() 
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * from languages_h;", null);
        if (cursor != null) 
        {
            int count = cursor.getCount();
            cursor.close();
            if (count > 0) 
            {
                return true;
            }
            else
                return false;
        }
        return false;
    }
    
    public boolean isTxtNomen_hTableExists() 
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * from txt_nomen_h;", null);
        if (cursor != null) 
        {
            int count = cursor.getCount();
            cursor.close();
            if (count > 0) 
            {
                return true;
            }
            else
                return false;
        }
        return false;
    }
    
    /**
     * Closes the connection whether or not rows exist.
     */
    public boolean isSocial_GroupTableExists() 
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * from social_group;", null);
        if (cursor != null) 
        {
            int count = cursor.getCount();
            cursor.close();
            db.close();
            if (count > 0) 
            {
                return true;
            } 
            else 
            {
            	return false;
            }    
        }
        else 
        {
        	db.close();
            return false;
        }
    }
    
    public boolean isGenderTableExists()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * from gender;", null);
        if (cursor != null) 
        {
            int count = cursor.getCount();
            cursor.close();
            db.close();
            if (count > 0) 
            {
                return true;
            } 
            else 
            {
            	return false;
            }    
        }
        else 
        {
        	db.close();
            return false;
        }
    }
    
    /**
     * Returns "code - name" for each district whose code equals a user_mst dist_code. The join
     * compares district codes only, not the state code, and gives one label per matching pair.
     */
    public List<String> getDistLabels() 
    {
        List<String> labels = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select (d.dist_cd || ' - ' || d.dist_name) as dist_name from dist d, user_mst um where um.dist_code = d.dist_cd;", null);
        if (cursor.moveToFirst()) 
        {
            do 
            {
                labels.add(cursor.getString(0));
            } while (cursor.moveToNext());

        }
        cursor.close();
        db.close();
        return labels;
    }
    
    /**
     * Matches both district and tehsil codes against user_mst, giving one "code - name" label per
     * matching user row.
     */
    public List<String> getTehsLabels() 
    {
        List<String> labels = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select (t.tehs_cd || ' - ' || t.tehs_name) as tehs_name from tehs t, user_mst um where t.dist_cd = um.dist_code and t.tehs_cd = um.tehs_code;", null);
        if (cursor.moveToFirst()) 
        {
            do 
            {
                labels.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return labels;
    }
    
    /**
     * Lists the user's active villages that already have at least one row in Table_name_h, after a
     * leading "Select" entry.
     */
    public List<String> getVlgLabelsH()
    {
        List<String> labels = new ArrayList<String>();
        // substr('000000' || vlg_cd, -6, 6) left-pads the code to six digits. For 4521, the joined
        // text is "0000004521" and its last six characters are "004521".
        String query = "select (substr('000000' || v.vlg_cd, -6, 6) || ' - ' || v.vlg_name) as vlg_name from village v, user_mst um, user_dtl ud where um.user_code = ud.user_code and v.dist_cd = um.dist_code and v.tehs_cd = um.tehs_code and v.vlg_cd = ud.vlg_code and ud.vlg_code in (select DISTINCT village from " + Table_name_h + ") and ud.active_vlg = 1;";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        labels.add("Select");
        if (cursor.moveToFirst())
        {
            do 
            {
                labels.add(cursor.getString(0));
            } while (cursor.moveToNext());

        }
        cursor.close();
        db.close();
        return labels;
    }

    /**
     * Same labels as getVlgLabelsH without the h_ table filter, so it covers every active village
     * assigned to the user within their district and tehsil.
     */
    public List<String> getVlgLabelsUserDtl() 
    {
        List<String> labels = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select (substr('000000' || v.vlg_cd, -6, 6) || ' - ' || v.vlg_name) as vlg_name from village v, user_mst um, user_dtl ud where um.user_code = ud.user_code and v.dist_cd = um.dist_code and v.tehs_cd = um.tehs_code and v.vlg_cd = ud.vlg_code and ud.active_vlg = 1;", null);
        labels.add("Select");
        if (cursor.moveToFirst()) 
        {
            do 
            {
                labels.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return labels;
    }
    
   
    /**
     * Labels are "english | local", the exact form getLang_id matches. Sorting by tag descending
     * puts the language chosen in update_lang_tag first.
     */
    public List<String> getAllLanguages() 
    {
        List<String> labels = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select (lang_name_eng || ' | ' || lang_name_local) from languages_h order by tag desc", null);
        if (cursor.moveToFirst())
         {
            do 
            {
                labels.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return labels;
    }
    
    /**
     * Returns the lang_id of the last row above 1, or 1 when no such row exists. With ids 1 and 3
     * stored, it returns 3.
     */
    public  int getLocalLanguage() 
    {
    	int lang = 0;
    	SQLiteDatabase db = this.getReadableDatabase();
    	String query = "select lang_id from languages_h where lang_id > 1";
    	Cursor cursor = db.rawQuery(query, null);
        if(cursor.getCount() == 0)
        {
        	lang = 1;
        }
        else if (cursor.moveToFirst())
         {
            do 
            {
            	lang = cursor.getInt(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return lang;
    }
       
    /**
     * Puts "Select" at index 0, then "code - description" for each row of the given language.
     */
    public ArrayList<String> getAllHold_status(int lang_id) 
    {
        ArrayList<String> labels = new ArrayList<String>();
        String query = "select (hold_code || ' - ' || hold_desc) from hold_status where lang_id = "+ lang_id +";";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        labels.add("Select");
        if (cursor.moveToFirst())
         {
            do 
            {
                labels.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return labels;
    }

    /**
     * Index 0 is "Select". lang_id is placed in the SQL text directly, and only rows for that
     * language follow.
     */
    public ArrayList<String> getAllSocial_Group(int lang_id) 
    {
        ArrayList<String> labels = new ArrayList<String>();
        String query = "select (social_grp_code || ' - ' || social_grp_desc) from social_group where lang_id = "+ lang_id +";";
    
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        labels.add("Select");
        if (cursor.moveToFirst())
        {
           do 
           {
               labels.add(cursor.getString(0));
           } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return labels;
    }
    
    /**
     * Same layout as getAllSocial_Group: "Select" first, then one "code - description" per gender
     * row.
     */
    public ArrayList<String> getAllGender(int lang_id) 
    {
        ArrayList<String> labels = new ArrayList<String>();
        String query = "select (gender_code || ' - ' || gender_desc) from gender where lang_id = "+ lang_id +";";
    
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        labels.add("Select");
        if (cursor.moveToFirst())
        {
           do 
           {
               labels.add(cursor.getString(0));
           } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return labels;
    }

    /**
     * A caller can take the code by splitting an entry on " - ", for example "2 - text" gives 2.
     */
    public ArrayList<String> getAllIrrigation_Status(int lang_id) 
    {
        ArrayList<String> labels = new ArrayList<String>();
        String query = "select (status_code || ' - ' || status_desc) from irrigation_status where lang_id = "+ lang_id +";";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        labels.add("Select");
        if (cursor.moveToFirst())
         {
            do 
            {
                labels.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return labels;
    }
    
    /**
     * Unlike the other lookup lists, it adds no "Select" entry, so index 0 is the first status
     * row.
     */
    public ArrayList<String> getAllOperated_Status(int lang_id) 
    {
        ArrayList<String> labels = new ArrayList<String>();
        String query = "select (status_code || ' - ' || status_desc) from operated_status where lang_id = "+ lang_id +";";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst())
         {
            do 
            {
                labels.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return labels;
    }    
    
    /**
     * "Select" first, then "code - description" for each irri_source row of the language. An empty
     * result leaves only the placeholder.
     */
    public ArrayList<String> getAllIrri_Source(int lang_id) 
    {
        ArrayList<String> labels = new ArrayList<String>();
        String query = "select (source_code || ' - ' || source_desc) from irri_source where lang_id = "+ lang_id +";";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        labels.add("Select");
        if (cursor.moveToFirst()) 
         {
            do 
            {
                labels.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return labels;
    }
}
