/*
 * Gson-parsed page of a hashtag whose lists stay null unless served; TagViewModel.setDetail
 * overwrites id_sptag and index_page with the requested id and page before storing it.
 */
package model;

import feed.FeedEntry;

import java.util.List;

/**
 * One served page of a hashtag (row of table_ParentOne_TAGSPECIAL_Detail_With_IMAGE_ALL_V1_Model).
 */
public class SectionResponse {
    public String hc_lt_data_img = "";
    public String hc_lt_nortag = "";
    public String hc_lt_sptag = "";
    public String id_sptag = "";
    public int index_page;
    public List<FeedEntry> lt_data_img;
    public List<NormalTag> lt_nortag;
    public List<SpecialTag> lt_sptag;
    public String name_sptag = "";
    public int total_img;
    public int total_page;
}
