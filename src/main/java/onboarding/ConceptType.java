package onboarding;

import com.shawarmahouse.androidapp.R;

/**
 * Concept (brand) kinds that the onboarding pages tell apart, with the two images of the first
 * page's dynamic header and content.
 */
public enum ConceptType {
    Burgerizzr(R.drawable.onboarding_1, R.drawable.onboarding_2),
    Restaurant(R.drawable.img_onboarding_dynamic_1_header, R.drawable.img_onboarding_dynamic_1_content);

    /**
     * firstImage is the header and secondImage the content of the first page. Reordering the
     * constants changes their ordinal().
     */
    public final int firstImage;
    public final int secondImage;

    ConceptType(int firstImage, int secondImage) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
