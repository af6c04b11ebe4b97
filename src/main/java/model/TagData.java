/*
 * Holder set through SearchViewModel.setTags and read back unchanged; no filter touches it.
 */
package model;

import java.util.List;

/**
 * Both tag lists of the search screen before any filter.
 */
public class TagData {
    public List<NormalTag> normalTags;
    public List<SpecialTag> specialTags;
}
