-- Views of the jdsync database. This script runs on every create and upgrade; each statement
-- ends with a semicolon and holds none inside.

-- One row per crop type and localized name (crop types without a localized name give one row
-- with NULL language and text). CropTypeContract selects from it by language.
CREATE VIEW IF NOT EXISTS crop_type_localization AS
    SELECT crop_type.object_id,
           crop_type.insert_timestamp,
           crop_type.update_timestamp,
           crop_type.ident,
           crop_type.name,
           localized_crop_type_mapping.fk_crop_type,
           localized_text.language,
           localized_text.text
    FROM crop_type
    LEFT OUTER JOIN localized_crop_type_mapping
        ON localized_crop_type_mapping.fk_crop_type = crop_type.object_id
    LEFT OUTER JOIN localized_text
        ON localized_text.object_id = localized_crop_type_mapping.fk_localized_text;
