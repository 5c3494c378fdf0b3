-- Tables of a version 1 jdsync database that later versions change: each lacks the columns
-- that the migration scripts and the code migrations V6 to V12 add, and localized_unit_mapping
-- still exists (V10 drops it). The upgrade creates every other table itself.

CREATE TABLE change_set (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    business_object_type TEXT,
    business_object_id INTEGER,
    operation_type TEXT,
    state TEXT,
    try_count INTEGER,
    max_try_count INTEGER
);

CREATE TABLE equipment_model (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    is_certified INTEGER,
    name TEXT
);

CREATE TABLE etag (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    combined_id TEXT,
    value TEXT
);

CREATE TABLE guidance_line (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    name TEXT,
    fk_location INTEGER REFERENCES location(object_id) ON DELETE CASCADE
);

CREATE TABLE implement (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    guid TEXT,
    name TEXT,
    fk_equipment_model INTEGER REFERENCES equipment_model(object_id) ON DELETE SET NULL,
    fk_equipment_type INTEGER REFERENCES equipment_type(object_id) ON DELETE SET NULL
);

CREATE TABLE location (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_organization INTEGER,
    name TEXT,
    fk_farm INTEGER,
    fk_client INTEGER
);

CREATE TABLE machine (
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
    fk_equipment_icon INTEGER REFERENCES equipment_icon(object_id) ON DELETE SET NULL
);

CREATE TABLE machine_location (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_machine INTEGER REFERENCES machine(object_id) ON DELETE CASCADE,
    event_timestamp INTEGER,
    create_timestamp INTEGER
);

CREATE TABLE organization (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    name TEXT,
    member INTEGER,
    type TEXT
);

CREATE TABLE organization_preference (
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
    yield_preference TEXT
);

CREATE TABLE prescription_assignment (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_operation INTEGER REFERENCES operation(object_id) ON DELETE CASCADE,
    fk_prescription INTEGER REFERENCES prescription(object_id) ON DELETE CASCADE,
    fk_product INTEGER
);

CREATE TABLE product (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_organization INTEGER,
    material_classification TEXT,
    name TEXT,
    fk_crop_type INTEGER,
    type TEXT
);

CREATE TABLE unit (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    decimals INTEGER,
    digits INTEGER,
    fk_variable_representation INTEGER REFERENCES variable_representation(object_id) ON DELETE CASCADE,
    is_default_for_vr INTEGER,
    max_value REAL,
    min_value REAL,
    unit_of_measure TEXT
);

CREATE TABLE user_settings (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    slope_lines_activated INTEGER,
    elevation_lines_activated INTEGER,
    fk_user INTEGER
);

CREATE TABLE value (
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
    fk_tillage_operation INTEGER REFERENCES operation(object_id) ON DELETE CASCADE
);

CREATE TABLE work_assignment (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    ident TEXT,
    fk_work_plan INTEGER REFERENCES work_plan(object_id) ON DELETE CASCADE,
    fk_work_order INTEGER REFERENCES work_order(object_id) ON DELETE CASCADE,
    fk_machine INTEGER,
    fk_user INTEGER,
    is_completed INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE localized_unit_mapping (
    object_id INTEGER PRIMARY KEY AUTOINCREMENT,
    insert_timestamp INTEGER DEFAULT (strftime('%s','now')),
    update_timestamp INTEGER DEFAULT (strftime('%s','now')),
    fk_unit INTEGER,
    fk_localized_text INTEGER
);
