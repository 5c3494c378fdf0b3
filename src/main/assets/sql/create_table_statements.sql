-- Tables of the jdsync database (version 12), one per contract in com.wellatec.jdsync.contract.
-- DatabaseHelper runs this script on create and again before the migrations on every upgrade, so
-- each table is created only if it does not exist yet. The script is split at every semicolon:
-- no semicolon may stand inside a statement, and a comment takes a whole line of its own.
--
-- Every table has object_id and the two timestamps (seconds, set by the defaults and by the
-- lastUpdate trigger); ident and fk_organization are there for the contracts that implement
-- IdentBase and OrganizationBase. Dates written by the models are milliseconds, booleans 0 or 1.
-- Rows owned by another row are deleted with it (ON DELETE CASCADE); fk_organization and the
-- references to shared rows (machine, user, client, farm, crop type, ...) carry no constraint.

CREATE TABLE IF NOT EXISTS access_point (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    name TEXT,
    description TEXT,
    entry INTEGER,
    exit INTEGER,
    fk_location INTEGER REFERENCES location(object_id) ON DELETE CASCADE,
    direction REAL
);

CREATE TABLE IF NOT EXISTS boundary (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    name TEXT,
    fk_location INTEGER REFERENCES location(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS change_set (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    business_object_type TEXT,
    business_object_id INTEGER,
    operation_type TEXT,
    state TEXT,
    try_count INTEGER,
    max_try_count INTEGER,
    allow_duplicate INTEGER
);

CREATE TABLE IF NOT EXISTS change_set_property (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    name TEXT,
    value TEXT,
    fk_change_set INTEGER REFERENCES change_set(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS chemical (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    name TEXT,
    category TEXT,
    company_name TEXT,
    archived INTEGER,
    carrier INTEGER,
    reference_id TEXT,
    restricted_use INTEGER,
    material_classification TEXT,
    type TEXT,
    modified_time INTEGER
);

CREATE TABLE IF NOT EXISTS client (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_organization INTEGER,
    name TEXT
);

CREATE TABLE IF NOT EXISTS crop_type (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    name TEXT
);

CREATE TABLE IF NOT EXISTS custom_poi (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_organization INTEGER,
    name TEXT,
    category TEXT,
    fk_user INTEGER
);

CREATE TABLE IF NOT EXISTS dropped_pin (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_organization INTEGER,
    timestamp INTEGER,
    fk_user INTEGER
);

CREATE TABLE IF NOT EXISTS equipment_apex_type (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    category TEXT,
    name TEXT,
    guid TEXT
);

CREATE TABLE IF NOT EXISTS equipment_color (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    composite_ident TEXT,
    equipment_make TEXT,
    equipment_model TEXT,
    primary_hexcolor TEXT,
    secondary_hexcolor TEXT,
    stripe_hexcolor TEXT,
    default_color INTEGER
);

CREATE TABLE IF NOT EXISTS equipment_icon (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    name TEXT,
    primary_color TEXT,
    secondary_color TEXT,
    stripe_color TEXT
);

CREATE TABLE IF NOT EXISTS equipment_make (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    name TEXT
);

CREATE TABLE IF NOT EXISTS equipment_model (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    is_certified INTEGER,
    name TEXT,
    id TEXT
);

CREATE TABLE IF NOT EXISTS equipment_type (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    category TEXT,
    name TEXT
);

CREATE TABLE IF NOT EXISTS etag (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    combined_id TEXT,
    value TEXT
);

CREATE TABLE IF NOT EXISTS extent (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_boundary INTEGER REFERENCES boundary(object_id) ON DELETE CASCADE,
    fk_road_block INTEGER REFERENCES road_block(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS farm (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_organization INTEGER,
    name TEXT
);

CREATE TABLE IF NOT EXISTS favorite (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_organization INTEGER,
    name TEXT,
    object_type TEXT,
    search_text TEXT,
    fk_user INTEGER,
    fk_custom_poi INTEGER REFERENCES custom_poi(object_id) ON DELETE CASCADE,
    fk_machine INTEGER REFERENCES machine(object_id) ON DELETE CASCADE,
    fk_location INTEGER REFERENCES location(object_id) ON DELETE CASCADE,
    fk_standard_poi INTEGER
);

CREATE TABLE IF NOT EXISTS field_rate (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_work_order INTEGER REFERENCES work_order(object_id) ON DELETE CASCADE,
    fk_product_assignment INTEGER REFERENCES product_assignment(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS file (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    is_archived INTEGER,
    is_new INTEGER,
    is_shared INTEGER,
    is_transfer_pending INTEGER,
    name TEXT,
    native_size INTEGER,
    source TEXT,
    file_type TEXT,
    status TEXT,
    created_time INTEGER,
    modified_time INTEGER
);

CREATE TABLE IF NOT EXISTS file_resource (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    ref_id INTEGER,
    ref_table TEXT,
    mime_type TEXT
);

CREATE TABLE IF NOT EXISTS guidance_line (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    name TEXT,
    archived INTEGER,
    fk_location INTEGER REFERENCES location(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS guidance_line_work_order_mapping (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_guidance_line INTEGER REFERENCES guidance_line(object_id) ON DELETE CASCADE,
    fk_work_order INTEGER REFERENCES work_order(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS implement (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    guid TEXT,
    name TEXT,
    fk_equipment_model INTEGER REFERENCES equipment_model(object_id) ON DELETE SET NULL,
    fk_equipment_type INTEGER REFERENCES equipment_type(object_id) ON DELETE SET NULL,
    fk_equipment_make INTEGER REFERENCES equipment_make(object_id) ON DELETE SET NULL,
    fk_equipment_icon INTEGER REFERENCES equipment_icon(object_id) ON DELETE SET NULL,
    fk_equipment_apex_type INTEGER REFERENCES equipment_apex_type(object_id) ON DELETE SET NULL
);

CREATE TABLE IF NOT EXISTS job (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_organization INTEGER,
    additional_instructions TEXT,
    status TEXT,
    crop_year INTEGER,
    fk_job_type INTEGER,
    created_date INTEGER,
    modified_date INTEGER,
    started_date INTEGER,
    fk_client INTEGER,
    fk_task INTEGER,
    is_completed INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS job_note (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_job INTEGER REFERENCES job(object_id) ON DELETE CASCADE,
    text TEXT,
    note_created INTEGER,
    note_modified INTEGER,
    fk_user INTEGER
);

CREATE TABLE IF NOT EXISTS job_type (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    localized_key TEXT
);

CREATE TABLE IF NOT EXISTS link (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ref_id INTEGER,
    ref_table TEXT,
    rel TEXT,
    uri TEXT
);

CREATE TABLE IF NOT EXISTS localized_crop_type_mapping (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_crop_type INTEGER REFERENCES crop_type(object_id) ON DELETE CASCADE,
    fk_localized_text INTEGER REFERENCES localized_text(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS localized_job_type_mapping (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_job_type INTEGER REFERENCES job_type(object_id) ON DELETE CASCADE,
    fk_localized_text INTEGER REFERENCES localized_text(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS localized_operation_type_mapping (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_operation_type INTEGER REFERENCES operation_type(object_id) ON DELETE CASCADE,
    fk_localized_text INTEGER REFERENCES localized_text(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS localized_product_type_mapping (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    product_type_key TEXT,
    fk_localized_text INTEGER REFERENCES localized_text(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS localized_text (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    language TEXT,
    text TEXT
);

CREATE TABLE IF NOT EXISTS localized_tillage_type_mapping (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_tillage_type INTEGER REFERENCES tillage_type(object_id) ON DELETE CASCADE,
    fk_localized_text INTEGER REFERENCES localized_text(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS location (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_organization INTEGER,
    name TEXT,
    archived INTEGER,
    fk_farm INTEGER,
    fk_client INTEGER
);

CREATE TABLE IF NOT EXISTS location_filter_selection (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_organization INTEGER,
    fk_user INTEGER,
    fk_client INTEGER,
    fk_farm INTEGER
);

CREATE TABLE IF NOT EXISTS machine (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    guid TEXT,
    name TEXT,
    visualization_category TEXT,
    category TEXT,
    fk_equipment_type INTEGER REFERENCES equipment_type(object_id) ON DELETE SET NULL,
    fk_equipment_make INTEGER REFERENCES equipment_make(object_id) ON DELETE SET NULL,
    fk_equipment_icon INTEGER REFERENCES equipment_icon(object_id) ON DELETE SET NULL,
    fk_equipment_model INTEGER REFERENCES equipment_model(object_id) ON DELETE SET NULL,
    fk_equipment_apex_type INTEGER REFERENCES equipment_apex_type(object_id) ON DELETE SET NULL
);

CREATE TABLE IF NOT EXISTS machine_location (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    origin TEXT,
    fk_machine INTEGER REFERENCES machine(object_id) ON DELETE CASCADE,
    correlation_id TEXT,
    event_timestamp INTEGER,
    create_timestamp INTEGER
);

CREATE TABLE IF NOT EXISTS machine_selection (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_organization INTEGER,
    fk_user INTEGER,
    fk_machine INTEGER
);

CREATE TABLE IF NOT EXISTS measurement_total (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_job INTEGER REFERENCES job(object_id) ON DELETE CASCADE,
    fk_work_order INTEGER REFERENCES work_order(object_id) ON DELETE CASCADE,
    fk_work_question INTEGER
);

CREATE TABLE IF NOT EXISTS meta_data (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    name TEXT,
    value TEXT,
    fk_file_resource INTEGER REFERENCES file_resource(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS multipolygon_ring (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    type TEXT,
    fk_boundary INTEGER REFERENCES boundary(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS operation (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_work_plan INTEGER REFERENCES work_plan(object_id) ON DELETE CASCADE,
    fk_operation_type INTEGER,
    fk_tillage_type INTEGER,
    fk_crop_type INTEGER
);

CREATE TABLE IF NOT EXISTS operation_type (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    localized_key TEXT
);

CREATE TABLE IF NOT EXISTS organization (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    name TEXT,
    member INTEGER,
    type TEXT,
    status TEXT
);

CREATE TABLE IF NOT EXISTS organization_address (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_organization INTEGER,
    country TEXT
);

CREATE TABLE IF NOT EXISTS organization_implement_mapping (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_organization INTEGER,
    fk_implement INTEGER REFERENCES implement(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS organization_machine_mapping (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_organization INTEGER,
    fk_machine INTEGER REFERENCES machine(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS organization_preference (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_organization INTEGER,
    eula_country TEXT,
    field_detection INTEGER,
    file_smart_name_type TEXT,
    industry_preference TEXT,
    supporting_other_organization INTEGER,
    job_prioritization_preference TEXT,
    manual_data_routing INTEGER,
    time_zone TEXT,
    unit_of_measure TEXT,
    yield_preference TEXT,
    machine_data_included_in_terminal_retrieval INTEGER
);

CREATE TABLE IF NOT EXISTS point (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    latitude REAL,
    longitude REAL,
    altitude REAL,
    fk_access_point INTEGER REFERENCES access_point(object_id) ON DELETE CASCADE,
    fk_multipolygon_ring INTEGER REFERENCES multipolygon_ring(object_id) ON DELETE CASCADE,
    fk_custom_poi INTEGER REFERENCES custom_poi(object_id) ON DELETE CASCADE,
    fk_custom_poi_boundary INTEGER REFERENCES custom_poi(object_id) ON DELETE CASCADE,
    fk_road_exit INTEGER REFERENCES road_exit(object_id) ON DELETE CASCADE,
    fk_machine_location INTEGER REFERENCES machine_location(object_id) ON DELETE CASCADE,
    fk_extent_top_left INTEGER REFERENCES extent(object_id) ON DELETE CASCADE,
    fk_extent_bottom_right INTEGER REFERENCES extent(object_id) ON DELETE CASCADE,
    fk_boundary INTEGER REFERENCES boundary(object_id) ON DELETE CASCADE,
    fk_dropped_pin INTEGER REFERENCES dropped_pin(object_id) ON DELETE CASCADE,
    fk_standard_poi INTEGER,
    fk_road_block INTEGER REFERENCES road_block(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS possible_answer (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_work_question INTEGER REFERENCES work_question(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS possible_work_answer_mapping (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_possible_answer INTEGER REFERENCES possible_answer(object_id) ON DELETE CASCADE,
    fk_work_answer INTEGER REFERENCES work_answer(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS prescription (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_location INTEGER,
    created_date INTEGER,
    fk_file INTEGER
);

CREATE TABLE IF NOT EXISTS prescription_assignment (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_operation INTEGER REFERENCES operation(object_id) ON DELETE CASCADE,
    fk_prescription INTEGER REFERENCES prescription(object_id) ON DELETE CASCADE,
    fk_product INTEGER,
    fk_tankmix INTEGER REFERENCES tankmix(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS product (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_organization INTEGER,
    material_classification TEXT,
    name TEXT,
    archived INTEGER,
    guid TEXT,
    fk_crop_type INTEGER,
    type TEXT
);

CREATE TABLE IF NOT EXISTS product_assignment (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_operation INTEGER REFERENCES operation(object_id) ON DELETE CASCADE,
    fk_product INTEGER REFERENCES product(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS product_vr_mapping (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_product INTEGER REFERENCES product(object_id) ON DELETE CASCADE,
    fk_variable_representation INTEGER REFERENCES variable_representation(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS recent (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_organization INTEGER,
    object_type TEXT,
    timestamp INTEGER,
    search_text TEXT,
    fk_user INTEGER,
    fk_custom_poi INTEGER,
    fk_dropped_pin INTEGER,
    fk_location INTEGER,
    fk_machine INTEGER,
    fk_standard_poi INTEGER
);

CREATE TABLE IF NOT EXISTS road_block (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_organization INTEGER,
    is_activated INTEGER,
    width INTEGER,
    height INTEGER,
    type TEXT,
    expiration_timestamp INTEGER,
    title TEXT,
    fk_user INTEGER
);

CREATE TABLE IF NOT EXISTS road_exit (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    name TEXT,
    description TEXT,
    fk_access_point INTEGER REFERENCES access_point(object_id) ON DELETE CASCADE,
    fk_custom_poi INTEGER REFERENCES custom_poi(object_id) ON DELETE CASCADE,
    fk_location INTEGER REFERENCES location(object_id) ON DELETE CASCADE,
    fk_dropped_pin INTEGER REFERENCES dropped_pin(object_id) ON DELETE CASCADE,
    fk_machine INTEGER REFERENCES machine(object_id) ON DELETE CASCADE,
    fk_standard_poi INTEGER
);

CREATE TABLE IF NOT EXISTS staff (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_organization INTEGER,
    is_editable INTEGER,
    is_removable INTEGER,
    fk_user INTEGER
);

CREATE TABLE IF NOT EXISTS status_change (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    source TEXT,
    source_guid TEXT,
    fk_work_record INTEGER REFERENCES work_record(object_id) ON DELETE CASCADE,
    recorded_at INTEGER,
    status TEXT
);

CREATE TABLE IF NOT EXISTS tankmix (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    name TEXT,
    notes TEXT,
    archived INTEGER,
    source_node TEXT,
    material_classification TEXT,
    created_time INTEGER,
    modified_time INTEGER
);

CREATE TABLE IF NOT EXISTS tankmix_assignment (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_operation INTEGER REFERENCES operation(object_id) ON DELETE CASCADE,
    fk_tankmix INTEGER REFERENCES tankmix(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS tankmix_assignment_field_rate (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_work_order INTEGER REFERENCES work_order(object_id) ON DELETE CASCADE,
    fk_tankmix_assignment INTEGER REFERENCES tankmix_assignment(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS tankmix_components (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    is_carrier INTEGER,
    fk_tankmix INTEGER REFERENCES tankmix(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS tankmix_crop_type_mapping (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_crop_type INTEGER REFERENCES crop_type(object_id) ON DELETE CASCADE,
    fk_tankmix INTEGER REFERENCES tankmix(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS task (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_organization INTEGER,
    name TEXT,
    active INTEGER,
    default_value INTEGER
);

CREATE TABLE IF NOT EXISTS terminal (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    type TEXT,
    hardware_type TEXT,
    hardware_status TEXT,
    registration_status TEXT,
    serial_number TEXT,
    fk_machine INTEGER REFERENCES machine(object_id) ON DELETE CASCADE,
    active_transfer_date INTEGER,
    registration_date INTEGER
);

CREATE TABLE IF NOT EXISTS tillage_type (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_variable_representation INTEGER,
    name TEXT,
    tillage_type_id TEXT
);

CREATE TABLE IF NOT EXISTS unit (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    decimals INTEGER,
    digits INTEGER,
    fk_variable_representation INTEGER REFERENCES variable_representation(object_id) ON DELETE CASCADE,
    is_default_for_vr INTEGER,
    max_value REAL,
    min_value REAL,
    unit_of_measure TEXT,
    label TEXT
);

CREATE TABLE IF NOT EXISTS user (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    account_name TEXT,
    family_name TEXT,
    given_name TEXT
);

CREATE TABLE IF NOT EXISTS user_settings (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    slope_lines_activated INTEGER,
    elevation_lines_activated INTEGER,
    fk_user INTEGER,
    unit_of_measure_system TEXT
);

CREATE TABLE IF NOT EXISTS value (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    unit TEXT,
    value_as_double REAL,
    value_as_integer INTEGER,
    value_as_string TEXT,
    fk_boundary_area INTEGER REFERENCES boundary(object_id) ON DELETE CASCADE,
    fk_variable_representation INTEGER,
    fk_work_plan INTEGER REFERENCES work_plan(object_id) ON DELETE CASCADE,
    fk_measurement_total INTEGER REFERENCES measurement_total(object_id) ON DELETE CASCADE,
    fk_field_rate INTEGER REFERENCES field_rate(object_id) ON DELETE CASCADE,
    fk_work_answer INTEGER REFERENCES work_answer(object_id) ON DELETE CASCADE,
    fk_product_assignment INTEGER REFERENCES product_assignment(object_id) ON DELETE CASCADE,
    fk_tankmix_assignment INTEGER REFERENCES tankmix_assignment(object_id) ON DELETE CASCADE,
    fk_tillage_operation INTEGER REFERENCES operation(object_id) ON DELETE CASCADE,
    fk_tankmix_rate INTEGER REFERENCES tankmix(object_id) ON DELETE CASCADE,
    fk_tankmix_components_rate INTEGER REFERENCES tankmix_components(object_id) ON DELETE CASCADE,
    fk_tankmix_assignment_field_rate INTEGER REFERENCES tankmix_assignment_field_rate(object_id) ON DELETE CASCADE,
    fk_machine_location_speed INTEGER REFERENCES machine_location(object_id) ON DELETE SET NULL,
    fk_machine_location_heading INTEGER REFERENCES machine_location(object_id) ON DELETE SET NULL,
    fk_machine_location_fuel_level INTEGER REFERENCES machine_location(object_id) ON DELETE SET NULL
);

CREATE TABLE IF NOT EXISTS variable_representation (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    decimal INTEGER,
    description TEXT,
    digits INTEGER,
    name TEXT,
    unit_of_measure_system TEXT,
    unit_type TEXT,
    use_thousand_separators INTEGER
);

CREATE TABLE IF NOT EXISTS work_answer (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_work_question INTEGER,
    fk_work_record INTEGER REFERENCES work_record(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS work_assignment (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_work_plan INTEGER REFERENCES work_plan(object_id) ON DELETE CASCADE,
    fk_work_order INTEGER REFERENCES work_order(object_id) ON DELETE CASCADE,
    created_date INTEGER,
    fk_machine INTEGER,
    fk_user INTEGER,
    is_completed INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS work_assignment_implement_mapping (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_implement INTEGER REFERENCES implement(object_id) ON DELETE CASCADE,
    fk_work_assignment INTEGER REFERENCES work_assignment(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS work_order (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_job INTEGER REFERENCES job(object_id) ON DELETE CASCADE,
    priority INTEGER,
    fk_location INTEGER,
    end_date INTEGER,
    start_date INTEGER,
    status TEXT,
    is_completed INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS work_plan (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    comments TEXT,
    fk_job INTEGER REFERENCES job(object_id) ON DELETE CASCADE,
    priority INTEGER,
    planned_end_date INTEGER,
    planned_start_date INTEGER
);

CREATE TABLE IF NOT EXISTS work_question (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_organization INTEGER,
    question_type TEXT,
    fk_variable_representation INTEGER
);

CREATE TABLE IF NOT EXISTS work_question_assignment (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_work_plan INTEGER REFERENCES work_plan(object_id) ON DELETE CASCADE,
    fk_work_question INTEGER REFERENCES work_question(object_id) ON DELETE CASCADE,
    is_required INTEGER
);

CREATE TABLE IF NOT EXISTS work_question_job_type_mapping (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_job_type INTEGER REFERENCES job_type(object_id) ON DELETE CASCADE,
    fk_work_question INTEGER REFERENCES work_question(object_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS work_record (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_work_order INTEGER REFERENCES work_order(object_id) ON DELETE CASCADE,
    fk_job INTEGER REFERENCES job(object_id) ON DELETE CASCADE,
    fk_work_assignment INTEGER REFERENCES work_assignment(object_id) ON DELETE CASCADE,
    end_date INTEGER,
    start_date INTEGER,
    fk_user INTEGER,
    fk_machine INTEGER,
    status TEXT,
    is_completed INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS work_report_localized_text (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_possible_answer INTEGER REFERENCES possible_answer(object_id) ON DELETE CASCADE,
    fk_work_question INTEGER REFERENCES work_question(object_id) ON DELETE CASCADE,
    language TEXT,
    text TEXT
);
