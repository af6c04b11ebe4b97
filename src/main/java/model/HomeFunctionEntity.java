/*
 * Gson-parsed home feed that HomeViewModel stores as one row, replaced as a whole; the string
 * fields start empty and the lists stay null until the JSON fills them.
 */
package model;

import feed.FeedEntry;

import java.util.List;

/**
 * The served home feed (row of table_ParentOne_HOME_FUNCTION_V1_Model).
 */
public class HomeFunctionEntity {
    public String hc_lt_data_img = "";
    public String hc_lt_nortag = "";
    public String hc_lt_page = "";
    public String hc_lt_sptag = "";
    public List<FeedEntry> lt_data_img;
    public List<NormalTag> lt_nortag;
    public List<String> lt_page;
    public List<SpecialTag> lt_sptag;
    public String name_cl_hm = "";
    public String name_parent = "";
    public String thumb = "";
    public int total_img;
}
