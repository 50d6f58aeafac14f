package imagepicker;

/**
 * One row of the Preference table. The value may be null.
 */
public final class PreferenceEntity {

    public final String key;
    /**
     * A null value is stored as SQL NULL and reads back as null.
     */
    public final Long value;

    public PreferenceEntity(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
