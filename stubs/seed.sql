-- Stand-in data for the census web service (stubs/CensusService.java): the real service and its
-- database can't be had here. One state (28, Uttarakhand; local language Hindi, lang_id 2), one
-- district and tehsil (01/01), two villages with Phase-I holdings in the area tables, and users
-- that reach each branch of the app's login. Passwords and secret numbers are stored code()d
-- (FenroTor.DatabaseConnection), as the app expects; "/ 22poN" is code("pass10N"), "pqrs" is
-- code("1234"). stubs/start loads this file fresh at each start.
DROP DATABASE IF EXISTS agri_28;
CREATE DATABASE agri_28 CHARACTER SET utf8mb4;
USE agri_28;

CREATE TABLE state (state_ut varchar(2) PRIMARY KEY, state_name varchar(26), lr_stat int, active_l1 int, h_active varchar(1));
INSERT INTO state VALUES ('28', 'Uttarakhand', 1, 0, '1');

CREATE TABLE dist (stat_cd varchar(2), dist_cd varchar(2), dist_name varchar(25), PRIMARY KEY (stat_cd, dist_cd));
INSERT INTO dist VALUES ('28', '01', 'Dehradun'), ('28', '02', 'Haridwar');

CREATE TABLE tehs (stat_cd varchar(2), dist_cd varchar(2), tehs_cd varchar(2), tehs_name varchar(25), len_bdp int,
  error_no int, unit_id_l1 int, unit_id_h int, unit_id_is int, l1_len_adp int, h_len_adp int, is_len_adp int,
  PRIMARY KEY (stat_cd, dist_cd, tehs_cd));
INSERT INTO tehs VALUES ('28', '01', '01', 'Vikasnagar', 0, 0, 1, 1, 1, 1, 1, 1),
  ('28', '01', '02', 'Chakrata', NULL, NULL, 1, 1, 1, 1, 1, 1);

CREATE TABLE village (stat_cd varchar(2), dist_cd varchar(2), tehs_cd varchar(2), vlg_cd int, vlg_name varchar(65),
  sch_l1 varchar(1), sch_h varchar(1), sch_is varchar(1), loc_code_item_1 varchar(1), loc_code_item_2 varchar(1),
  loc_code_item_3 varchar(1), loc_code_item_4 varchar(1), pin_code int, unit_id_l1 int, unit_id_h int, unit_id_is int,
  l1_len_adp int, h_len_adp int, is_len_adp int, geo_area decimal(12,4), PRIMARY KEY (stat_cd, dist_cd, tehs_cd, vlg_cd));
INSERT INTO village VALUES
  ('28', '01', '01', 400101, 'Rampur', '1', '1', '0', NULL, NULL, NULL, NULL, 248198, 1, 1, 1, 1, 1, 1, 412.5000),
  ('28', '01', '01', 400102, 'Sitapur', '1', '1', '0', NULL, NULL, NULL, NULL, 248198, 1, 1, 1, 1, 1, 1, 230.2500),
  ('28', '01', '02', 400201, 'Lakhamandal', '1', '1', '0', NULL, NULL, NULL, NULL, 248123, 1, 1, 1, 1, 1, 1, 98.0000);

CREATE TABLE area_unit (unit_id int, unit_name_1 varchar(25), unit_name_2 varchar(25), conv_fact_1 decimal(10,4),
  conv_fact_2 decimal(10,4), sc_1 decimal(10,4), sc_2 decimal(10,4), sc_3 decimal(10,4), sc_4 decimal(10,4),
  sc_5 decimal(10,4), sc_6 decimal(10,4), sc_7 decimal(10,4), sc_8 decimal(10,4), sc_9 decimal(10,4),
  sc_10 decimal(14,4), sc_11 decimal(10,4), sc_12 decimal(10,4), sc_13 decimal(10,4), sc_14 decimal(14,4), len_adp int);
INSERT INTO area_unit VALUES (1, 'Hectare', 'Are', 1, 100, 0.5, 1, 2, 3, 4, 5, 7.5, 10, 20, 9999, 0, 0, 0, 9999, 4);

CREATE TABLE crops (lang_id int, crop_cd int, crop_name varchar(40), s_ind varchar(1), crop_type varchar(1),
  active varchar(1), irrigated int, unirrigated int, PRIMARY KEY (lang_id, crop_cd));
INSERT INTO crops VALUES (1, 101, 'Paddy', 'S', 'F', '1', 1, 1), (1, 102, 'Wheat', 'S', 'F', '1', 1, 1),
  (1, 201, 'Sugarcane', 'S', 'C', '1', 1, 0),
  (2, 101, 'धान', 'S', 'F', '1', 1, 1), (2, 102, 'गेहूँ', 'S', 'F', '1', 1, 1), (2, 201, 'गन्ना', 'S', 'C', '1', 1, 0),
  (3, 101, 'ধান', 'S', 'F', '1', 1, 1);

CREATE TABLE irrigation_status (lang_id int, status_code int, status_desc varchar(60), PRIMARY KEY (lang_id, status_code));
INSERT INTO irrigation_status VALUES (1, 1, 'Wholly irrigated'), (1, 2, 'Partly irrigated'), (1, 4, 'Wholly unirrigated'),
  (2, 1, 'पूर्णतः सिंचित'), (2, 2, 'आंशिक सिंचित'), (2, 4, 'पूर्णतः असिंचित');

CREATE TABLE operated_status (lang_id int, status_code int, status_desc varchar(60), PRIMARY KEY (lang_id, status_code));
INSERT INTO operated_status VALUES (1, 1, 'Owned'), (1, 2, 'Leased in'), (2, 1, 'स्वामित्व'), (2, 2, 'पट्टे पर');

CREATE TABLE irri_source (lang_id int, source_code int, source_desc varchar(60), PRIMARY KEY (lang_id, source_code));
INSERT INTO irri_source VALUES (1, 1, 'Canal'), (1, 2, 'Tube well'), (2, 1, 'नहर'), (2, 2, 'नलकूप');

CREATE TABLE social_group (lang_id int, social_grp_code int, social_grp_desc varchar(30), PRIMARY KEY (lang_id, social_grp_code));
INSERT INTO social_group VALUES (1, 1, 'Scheduled Caste'), (1, 2, 'Scheduled Tribe'), (1, 3, 'Others'),
  (2, 1, 'अनुसूचित जाति'), (2, 2, 'अनुसूचित जनजाति'), (2, 3, 'अन्य');

CREATE TABLE gender (lang_id int, gender_code int, gender_desc varchar(30), PRIMARY KEY (lang_id, gender_code));
INSERT INTO gender VALUES (1, 1, 'Male'), (1, 2, 'Female'), (2, 1, 'पुरुष'), (2, 2, 'महिला');

CREATE TABLE languages_h (lang_id int PRIMARY KEY, lang_name_eng varchar(45), lang_name_local varchar(45), tag int);
INSERT INTO languages_h VALUES (1, 'English', 'English', 1), (2, 'Hindi', 'हिंदी', 0), (3, 'Bengali', 'বাংলা', 0);

CREATE TABLE txt_nomen_h (lang_id int, sr_no int, txt_nomen varchar(200), PRIMARY KEY (lang_id, sr_no));
INSERT INTO txt_nomen_h VALUES (1, 1, 'Name of the holder'), (1, 2, 'Area operated'), (1, 3, 'Crops'),
  (2, 1, 'धारक का नाम'), (2, 2, 'संक्रियात्मक क्षेत्र'), (2, 3, 'फसलें');

-- android_web and sch_h decide the login; IMEI_2 holds the device id, plain (empty: none yet)
CREATE TABLE user_mst (user_code int PRIMARY KEY, user_id varchar(10) UNIQUE, IMEI_2 varchar(40), name varchar(40),
  password varchar(10), mobile varchar(25), email_id varchar(40), l1_2 int, sch_h int, is_check int,
  dist_code varchar(2), tehs_code varchar(2), user_type varchar(1), secret_number varchar(4), android_web int);
INSERT INTO user_mst VALUES
  (101, 'ukfirst', NULL, 'First Login', '/ 22pop', '9000000101', 'first@census.test', 1, 1, 0, '01', '01', 'E', 'pqrs', 1),
  (102, 'uklater', NULL, 'Later Login', '/ 22poq', '9000000102', 'later@census.test', 1, 1, 0, '01', '01', 'E', 'pqrs', 1),
  (103, 'ukpass', NULL, 'Change Password', '/ 22por', '9000000103', 'pass@census.test', 1, 1, 0, '01', '01', 'E', 'pqrs', 1),
  (104, 'ukvillage', NULL, 'Village Download', '/ 22pos', '9000000104', 'village@census.test', 1, 1, 0, '01', '01', 'E', 'pqrs', 1),
  (108, 'ukselect', NULL, 'Village Select', '/ 22pow', '9000000108', 'select@census.test', 1, 1, 0, '01', '01', 'E', 'pqrs', 1),
  (105, 'ukweb', NULL, 'Web Only', '/ 22pot', NULL, NULL, 1, 1, 0, '01', '01', 'E', 'pqrs', 0),
  (106, 'uknoh', '', 'No Schedule-H', '/ 22pou', NULL, NULL, 1, 0, 0, '01', '01', 'E', 'pqrs', 1),
  (107, 'ukother', '9774d56d682e549c', 'Other Device', '/ 22pov', NULL, NULL, 1, 1, 0, '01', '01', 'E', 'pqrs', 1);

CREATE TABLE user_dtl (user_code int, vlg_code varchar(6), PRIMARY KEY (user_code, vlg_code));
INSERT INTO user_dtl VALUES (101, '400101'), (101, '400102'), (102, '400101'), (102, '400102'), (103, '400101'),
  (104, '400101'), (104, '400102'), (108, '400101'), (108, '400102'), (105, '400101'), (106, '400101'), (107, '400101');

-- Area tables of district 01, tehsil 01: Phase-I P1 (_3) and P2 (_4), Schedule-H holdings and their crops
CREATE TABLE l1_280101_3 (state_ut varchar(2), district varchar(2), tehsil varchar(2), village int, snpl int,
  op_id varchar(13), hold_name varchar(35), hold_f_name varchar(35), social_grp int, sex int, area_opr decimal(12,4),
  PRIMARY KEY (state_ut, district, tehsil, village, snpl));
INSERT INTO l1_280101_3 VALUES
  ('28', '01', '01', 400101, 1, '4001010001', 'Ram Singh', 'Hari Singh', 3, 1, 1.2500),
  ('28', '01', '01', 400101, 2, '4001010002', 'Sita Devi', 'Mohan Lal', 1, 2, 0.7500),
  ('28', '01', '01', 400101, 3, '4001010003', 'Arjun Negi', 'Bhim Negi', 2, 1, 2.0000),
  ('28', '01', '01', 400102, 1, '4001020001', 'Kamla Rawat', 'Dev Rawat', 3, 2, 0.5000),
  ('28', '01', '01', 400102, 2, '4001020002', 'Suresh Pal', 'Ramesh Pal', 1, 1, 1.0000);

CREATE TABLE l1_280101_4 (state_ut varchar(2), district varchar(2), tehsil varchar(2), village int, op_id varchar(13),
  s_sr_no int, survey_no varchar(40), tot_area decimal(12,4), land_use int, land_usage_type int,
  PRIMARY KEY (state_ut, district, tehsil, village, op_id, s_sr_no));
INSERT INTO l1_280101_4 VALUES
  ('28', '01', '01', 400101, '4001010001', 1, '12/1', 0.7500, 1, 1),
  ('28', '01', '01', 400101, '4001010001', 2, '12/2', 0.5000, 1, 1),
  ('28', '01', '01', 400101, '4001010002', 1, '15', 0.7500, 1, 2),
  ('28', '01', '01', 400101, '4001010003', 1, '21', 2.0000, 2, 1),
  ('28', '01', '01', 400102, '4001020001', 1, '7', 0.5000, 1, 1),
  ('28', '01', '01', 400102, '4001020002', 1, '9/3', 1.0000, 1, 1);

CREATE TABLE h_280101 (state_ut varchar(2), district varchar(2), tehsil varchar(2), village int, snpl int, s_sr_no int,
  op_id varchar(13), survey_no varchar(50), hold_name varchar(35), hold_f_name varchar(35), social_grp int, sex int,
  area_opr decimal(12,4), size_class int, irri_stat int, tot_irr_ar decimal(12,4), tot_unirr_ar decimal(12,4),
  net_area decimal(12,4), curr_fall decimal(12,4), net_cul_ar decimal(12,4), oth_fall decimal(12,4),
  pas_grazing_ar decimal(12,4), misc_tree_crops decimal(12,4), culture_was decimal(12,4), anafc decimal(12,4),
  tot_opr_c decimal(12,4), tot_c_irri decimal(12,4), tot_c_unir decimal(12,4), tot_cr_ar decimal(12,4),
  source_irr varchar(1), total_no_crop int, remarks varchar(70), android_web varchar(1), tag int,
  field_1 varchar(10), field_2 varchar(10), PRIMARY KEY (state_ut, district, tehsil, village, snpl, s_sr_no));
-- 400101: snpl 2 is fully fallow (net_cul_ar = curr_fall), snpl 3 wholly unirrigated (irri_stat 4)
INSERT INTO h_280101 VALUES
  ('28', '01', '01', 400101, 1, 1, '4001010001', '12/1', 'Ram Singh', 'Hari Singh', 3, 1, 0.7500, 1, 1, 0.7500, 0, 0.7500, 0, 0.7500, NULL, 0, 0, 0, 0, 0.7500, 0.7500, 0, 0.7500, '1', 2, '', '1', 0, '', ''),
  ('28', '01', '01', 400101, 1, 2, '4001010001', '12/2', 'Ram Singh', 'Hari Singh', 3, 1, 0.5000, 1, 2, 0.2500, 0.2500, 0.5000, 0, 0.5000, 0, 0, 0, 0, 0, 0.5000, 0.2500, 0.2500, 0.5000, '2', 1, 'canal and rain', '1', 1, '', ''),
  ('28', '01', '01', 400101, 2, 1, '4001010002', '15', 'Sita Devi', 'Mohan Lal', 1, 2, 0.7500, 1, 1, 0.7500, 0, 0.7500, 0.7500, 0.7500, 0, 0, 0, 0, 0, 0, 0, 0, 0, '1', 0, '', '1', 0, '', ''),
  ('28', '01', '01', 400101, 3, 1, '4001010003', '21', 'Arjun Negi', 'Bhim Negi', 2, 1, 2.0000, 2, 4, 0, 2.0000, 2.0000, 0, 2.0000, 0, 0, 0, 0, 0, 2.0000, 0, 2.0000, 2.0000, '', 1, '', '1', 0, '', ''),
  ('28', '01', '01', 400102, 1, 1, '4001020001', '7', 'Kamla Rawat', 'Dev Rawat', 3, 2, 0.5000, 1, 1, 0.5000, 0, 0.5000, 0, 0.5000, 0, 0, 0, 0, 0, 0.5000, 0.5000, 0, 0.5000, '1', 1, '', '1', 0, '', ''),
  ('28', '01', '01', 400102, 2, 1, '4001020002', '9/3', 'Suresh Pal', 'Ramesh Pal', 1, 1, 1.0000, 1, 1, 1.0000, 0, 1.0000, 0, 1.0000, 0, 0, 0, 0, 0, 1.0000, 1.0000, 0, 1.0000, '1', 2, '', '1', 0, '', '');

CREATE TABLE s_280101 (state_ut varchar(2), district varchar(2), tehsil varchar(2), village int, snpl int, s_sr_no int,
  crop_sno int, crop_code varchar(4), irri_area decimal(14,4), unirri_area decimal(14,4), tot_ir_uni decimal(14,4),
  season_id varchar(1), tag int, PRIMARY KEY (state_ut, district, tehsil, village, snpl, s_sr_no, crop_sno, crop_code));
INSERT INTO s_280101 VALUES
  ('28', '01', '01', 400101, 1, 1, 1, '101', 0.5000, 0, 0.5000, '1', 0),
  ('28', '01', '01', 400101, 1, 1, 2, '102', 0.2500, 0, 0.2500, '2', 0),
  ('28', '01', '01', 400101, 1, 2, 1, '102', 0.2500, 0.2500, 0.5000, '2', 0),
  ('28', '01', '01', 400101, 2, 1, 1, '101', 0.7500, 0, 0.7500, '1', 0),
  ('28', '01', '01', 400101, 3, 1, 1, '201', 0, 2.0000, 2.0000, '1', 0),
  ('28', '01', '01', 400102, 1, 1, 1, '101', 0.5000, 0, 0.5000, '1', 0),
  ('28', '01', '01', 400102, 2, 1, 1, '102', 1.0000, 0, 1.0000, '2', 0),
  -- the irrigated area of this crop is not filled in yet
  ('28', '01', '01', 400102, 2, 1, 2, '201', NULL, 0, 0, '1', 0);
