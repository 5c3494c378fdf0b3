-- Indexes of the jdsync database. This script runs after the tables on create and after the
-- migrations on upgrade; every statement ends with a semicolon and holds none inside.

CREATE INDEX IF NOT EXISTS access_point_ident_index ON access_point (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS access_point_fk_location_index ON access_point (fk_location);

CREATE INDEX IF NOT EXISTS boundary_ident_index ON boundary (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS boundary_fk_location_index ON boundary (fk_location);

CREATE INDEX IF NOT EXISTS change_set_state_index ON change_set (state);

CREATE INDEX IF NOT EXISTS change_set_property_fk_change_set_index ON change_set_property (fk_change_set);

CREATE INDEX IF NOT EXISTS chemical_ident_index ON chemical (ident COLLATE NOCASE);

CREATE INDEX IF NOT EXISTS client_ident_index ON client (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS client_fk_organization_index ON client (fk_organization);

CREATE INDEX IF NOT EXISTS crop_type_ident_index ON crop_type (ident COLLATE NOCASE);

CREATE INDEX IF NOT EXISTS custom_poi_ident_index ON custom_poi (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS custom_poi_fk_organization_index ON custom_poi (fk_organization);
CREATE INDEX IF NOT EXISTS custom_poi_fk_user_index ON custom_poi (fk_user);

CREATE INDEX IF NOT EXISTS dropped_pin_fk_organization_index ON dropped_pin (fk_organization);
CREATE INDEX IF NOT EXISTS dropped_pin_fk_user_index ON dropped_pin (fk_user);

CREATE INDEX IF NOT EXISTS equipment_apex_type_ident_index ON equipment_apex_type (ident COLLATE NOCASE);

CREATE INDEX IF NOT EXISTS equipment_color_ident_index ON equipment_color (ident COLLATE NOCASE);

CREATE INDEX IF NOT EXISTS equipment_make_ident_index ON equipment_make (ident COLLATE NOCASE);

CREATE INDEX IF NOT EXISTS equipment_model_ident_index ON equipment_model (ident COLLATE NOCASE);

CREATE INDEX IF NOT EXISTS equipment_type_ident_index ON equipment_type (ident COLLATE NOCASE);

CREATE INDEX IF NOT EXISTS etag_combined_id_index ON etag (combined_id);

CREATE INDEX IF NOT EXISTS extent_fk_boundary_index ON extent (fk_boundary);
CREATE INDEX IF NOT EXISTS extent_fk_road_block_index ON extent (fk_road_block);

CREATE INDEX IF NOT EXISTS farm_ident_index ON farm (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS farm_fk_organization_index ON farm (fk_organization);

CREATE INDEX IF NOT EXISTS favorite_fk_organization_index ON favorite (fk_organization);
CREATE INDEX IF NOT EXISTS favorite_fk_user_index ON favorite (fk_user);
CREATE INDEX IF NOT EXISTS favorite_fk_custom_poi_index ON favorite (fk_custom_poi);
CREATE INDEX IF NOT EXISTS favorite_fk_machine_index ON favorite (fk_machine);
CREATE INDEX IF NOT EXISTS favorite_fk_location_index ON favorite (fk_location);
CREATE INDEX IF NOT EXISTS favorite_fk_standard_poi_index ON favorite (fk_standard_poi);

CREATE INDEX IF NOT EXISTS field_rate_ident_index ON field_rate (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS field_rate_fk_work_order_index ON field_rate (fk_work_order);
CREATE INDEX IF NOT EXISTS field_rate_fk_product_assignment_index ON field_rate (fk_product_assignment);

CREATE INDEX IF NOT EXISTS file_ident_index ON file (ident COLLATE NOCASE);

CREATE INDEX IF NOT EXISTS file_resource_ident_index ON file_resource (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS file_resource_ref_index ON file_resource (ref_table, ref_id);

CREATE INDEX IF NOT EXISTS guidance_line_ident_index ON guidance_line (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS guidance_line_fk_location_index ON guidance_line (fk_location);

CREATE INDEX IF NOT EXISTS guidance_line_work_order_mapping_fk_guidance_line_index ON guidance_line_work_order_mapping (fk_guidance_line);
CREATE INDEX IF NOT EXISTS guidance_line_work_order_mapping_fk_work_order_index ON guidance_line_work_order_mapping (fk_work_order);

CREATE INDEX IF NOT EXISTS implement_ident_index ON implement (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS implement_fk_equipment_model_index ON implement (fk_equipment_model);
CREATE INDEX IF NOT EXISTS implement_fk_equipment_type_index ON implement (fk_equipment_type);
CREATE INDEX IF NOT EXISTS implement_fk_equipment_make_index ON implement (fk_equipment_make);
CREATE INDEX IF NOT EXISTS implement_fk_equipment_icon_index ON implement (fk_equipment_icon);
CREATE INDEX IF NOT EXISTS implement_fk_equipment_apex_type_index ON implement (fk_equipment_apex_type);

CREATE INDEX IF NOT EXISTS job_ident_index ON job (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS job_fk_organization_index ON job (fk_organization);
CREATE INDEX IF NOT EXISTS job_fk_job_type_index ON job (fk_job_type);
CREATE INDEX IF NOT EXISTS job_fk_client_index ON job (fk_client);
CREATE INDEX IF NOT EXISTS job_fk_task_index ON job (fk_task);

CREATE INDEX IF NOT EXISTS job_note_ident_index ON job_note (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS job_note_fk_job_index ON job_note (fk_job);
CREATE INDEX IF NOT EXISTS job_note_fk_user_index ON job_note (fk_user);

CREATE INDEX IF NOT EXISTS job_type_ident_index ON job_type (ident COLLATE NOCASE);

CREATE INDEX IF NOT EXISTS link_ref_index ON link (ref_table, ref_id);

CREATE INDEX IF NOT EXISTS localized_crop_type_mapping_fk_crop_type_index ON localized_crop_type_mapping (fk_crop_type);
CREATE INDEX IF NOT EXISTS localized_crop_type_mapping_fk_localized_text_index ON localized_crop_type_mapping (fk_localized_text);

CREATE INDEX IF NOT EXISTS localized_job_type_mapping_fk_job_type_index ON localized_job_type_mapping (fk_job_type);
CREATE INDEX IF NOT EXISTS localized_job_type_mapping_fk_localized_text_index ON localized_job_type_mapping (fk_localized_text);

CREATE INDEX IF NOT EXISTS localized_operation_type_mapping_fk_operation_type_index ON localized_operation_type_mapping (fk_operation_type);
CREATE INDEX IF NOT EXISTS localized_operation_type_mapping_fk_localized_text_index ON localized_operation_type_mapping (fk_localized_text);

CREATE INDEX IF NOT EXISTS localized_product_type_mapping_fk_localized_text_index ON localized_product_type_mapping (fk_localized_text);

CREATE INDEX IF NOT EXISTS localized_text_ident_index ON localized_text (ident COLLATE NOCASE);

CREATE INDEX IF NOT EXISTS localized_tillage_type_mapping_fk_tillage_type_index ON localized_tillage_type_mapping (fk_tillage_type);
CREATE INDEX IF NOT EXISTS localized_tillage_type_mapping_fk_localized_text_index ON localized_tillage_type_mapping (fk_localized_text);

CREATE INDEX IF NOT EXISTS location_ident_index ON location (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS location_fk_organization_index ON location (fk_organization);
CREATE INDEX IF NOT EXISTS location_fk_farm_index ON location (fk_farm);
CREATE INDEX IF NOT EXISTS location_fk_client_index ON location (fk_client);

CREATE INDEX IF NOT EXISTS location_filter_selection_fk_organization_index ON location_filter_selection (fk_organization);
CREATE INDEX IF NOT EXISTS location_filter_selection_fk_user_index ON location_filter_selection (fk_user);
CREATE INDEX IF NOT EXISTS location_filter_selection_fk_client_index ON location_filter_selection (fk_client);
CREATE INDEX IF NOT EXISTS location_filter_selection_fk_farm_index ON location_filter_selection (fk_farm);

CREATE INDEX IF NOT EXISTS machine_ident_index ON machine (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS machine_fk_equipment_type_index ON machine (fk_equipment_type);
CREATE INDEX IF NOT EXISTS machine_fk_equipment_make_index ON machine (fk_equipment_make);
CREATE INDEX IF NOT EXISTS machine_fk_equipment_icon_index ON machine (fk_equipment_icon);
CREATE INDEX IF NOT EXISTS machine_fk_equipment_model_index ON machine (fk_equipment_model);
CREATE INDEX IF NOT EXISTS machine_fk_equipment_apex_type_index ON machine (fk_equipment_apex_type);

CREATE INDEX IF NOT EXISTS machine_location_fk_machine_index ON machine_location (fk_machine);

CREATE INDEX IF NOT EXISTS machine_selection_fk_organization_index ON machine_selection (fk_organization);
CREATE INDEX IF NOT EXISTS machine_selection_fk_user_index ON machine_selection (fk_user);
CREATE INDEX IF NOT EXISTS machine_selection_fk_machine_index ON machine_selection (fk_machine);

CREATE INDEX IF NOT EXISTS measurement_total_fk_job_index ON measurement_total (fk_job);
CREATE INDEX IF NOT EXISTS measurement_total_fk_work_order_index ON measurement_total (fk_work_order);
CREATE INDEX IF NOT EXISTS measurement_total_fk_work_question_index ON measurement_total (fk_work_question);

CREATE INDEX IF NOT EXISTS meta_data_fk_file_resource_index ON meta_data (fk_file_resource);

CREATE INDEX IF NOT EXISTS multipolygon_ring_fk_boundary_index ON multipolygon_ring (fk_boundary);

CREATE INDEX IF NOT EXISTS operation_ident_index ON operation (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS operation_fk_work_plan_index ON operation (fk_work_plan);
CREATE INDEX IF NOT EXISTS operation_fk_operation_type_index ON operation (fk_operation_type);
CREATE INDEX IF NOT EXISTS operation_fk_tillage_type_index ON operation (fk_tillage_type);
CREATE INDEX IF NOT EXISTS operation_fk_crop_type_index ON operation (fk_crop_type);

CREATE INDEX IF NOT EXISTS operation_type_ident_index ON operation_type (ident COLLATE NOCASE);

CREATE INDEX IF NOT EXISTS organization_ident_index ON organization (ident COLLATE NOCASE);

CREATE INDEX IF NOT EXISTS organization_address_fk_organization_index ON organization_address (fk_organization);

CREATE INDEX IF NOT EXISTS organization_implement_mapping_fk_organization_index ON organization_implement_mapping (fk_organization);
CREATE INDEX IF NOT EXISTS organization_implement_mapping_fk_implement_index ON organization_implement_mapping (fk_implement);

CREATE INDEX IF NOT EXISTS organization_machine_mapping_fk_organization_index ON organization_machine_mapping (fk_organization);
CREATE INDEX IF NOT EXISTS organization_machine_mapping_fk_machine_index ON organization_machine_mapping (fk_machine);

CREATE INDEX IF NOT EXISTS organization_preference_fk_organization_index ON organization_preference (fk_organization);

CREATE INDEX IF NOT EXISTS point_fk_access_point_index ON point (fk_access_point);
CREATE INDEX IF NOT EXISTS point_fk_multipolygon_ring_index ON point (fk_multipolygon_ring);
CREATE INDEX IF NOT EXISTS point_fk_custom_poi_index ON point (fk_custom_poi);
CREATE INDEX IF NOT EXISTS point_fk_custom_poi_boundary_index ON point (fk_custom_poi_boundary);
CREATE INDEX IF NOT EXISTS point_fk_road_exit_index ON point (fk_road_exit);
CREATE INDEX IF NOT EXISTS point_fk_machine_location_index ON point (fk_machine_location);
CREATE INDEX IF NOT EXISTS point_fk_extent_top_left_index ON point (fk_extent_top_left);
CREATE INDEX IF NOT EXISTS point_fk_extent_bottom_right_index ON point (fk_extent_bottom_right);
CREATE INDEX IF NOT EXISTS point_fk_boundary_index ON point (fk_boundary);
CREATE INDEX IF NOT EXISTS point_fk_dropped_pin_index ON point (fk_dropped_pin);
CREATE INDEX IF NOT EXISTS point_fk_standard_poi_index ON point (fk_standard_poi);
CREATE INDEX IF NOT EXISTS point_fk_road_block_index ON point (fk_road_block);

CREATE INDEX IF NOT EXISTS possible_answer_ident_index ON possible_answer (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS possible_answer_fk_work_question_index ON possible_answer (fk_work_question);

CREATE INDEX IF NOT EXISTS possible_work_answer_mapping_fk_possible_answer_index ON possible_work_answer_mapping (fk_possible_answer);
CREATE INDEX IF NOT EXISTS possible_work_answer_mapping_fk_work_answer_index ON possible_work_answer_mapping (fk_work_answer);

CREATE INDEX IF NOT EXISTS prescription_ident_index ON prescription (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS prescription_fk_location_index ON prescription (fk_location);
CREATE INDEX IF NOT EXISTS prescription_fk_file_index ON prescription (fk_file);

CREATE INDEX IF NOT EXISTS prescription_assignment_ident_index ON prescription_assignment (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS prescription_assignment_fk_operation_index ON prescription_assignment (fk_operation);
CREATE INDEX IF NOT EXISTS prescription_assignment_fk_prescription_index ON prescription_assignment (fk_prescription);
CREATE INDEX IF NOT EXISTS prescription_assignment_fk_product_index ON prescription_assignment (fk_product);
CREATE INDEX IF NOT EXISTS prescription_assignment_fk_tankmix_index ON prescription_assignment (fk_tankmix);

CREATE INDEX IF NOT EXISTS product_ident_index ON product (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS product_fk_organization_index ON product (fk_organization);
CREATE INDEX IF NOT EXISTS product_fk_crop_type_index ON product (fk_crop_type);

CREATE INDEX IF NOT EXISTS product_assignment_ident_index ON product_assignment (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS product_assignment_fk_operation_index ON product_assignment (fk_operation);
CREATE INDEX IF NOT EXISTS product_assignment_fk_product_index ON product_assignment (fk_product);

CREATE INDEX IF NOT EXISTS product_vr_mapping_fk_product_index ON product_vr_mapping (fk_product);
CREATE INDEX IF NOT EXISTS product_vr_mapping_fk_variable_representation_index ON product_vr_mapping (fk_variable_representation);

CREATE INDEX IF NOT EXISTS recent_fk_organization_index ON recent (fk_organization);
CREATE INDEX IF NOT EXISTS recent_fk_user_index ON recent (fk_user);
CREATE INDEX IF NOT EXISTS recent_fk_custom_poi_index ON recent (fk_custom_poi);
CREATE INDEX IF NOT EXISTS recent_fk_dropped_pin_index ON recent (fk_dropped_pin);
CREATE INDEX IF NOT EXISTS recent_fk_location_index ON recent (fk_location);
CREATE INDEX IF NOT EXISTS recent_fk_machine_index ON recent (fk_machine);
CREATE INDEX IF NOT EXISTS recent_fk_standard_poi_index ON recent (fk_standard_poi);

CREATE INDEX IF NOT EXISTS road_block_ident_index ON road_block (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS road_block_fk_organization_index ON road_block (fk_organization);
CREATE INDEX IF NOT EXISTS road_block_fk_user_index ON road_block (fk_user);

CREATE INDEX IF NOT EXISTS road_exit_fk_access_point_index ON road_exit (fk_access_point);
CREATE INDEX IF NOT EXISTS road_exit_fk_custom_poi_index ON road_exit (fk_custom_poi);
CREATE INDEX IF NOT EXISTS road_exit_fk_location_index ON road_exit (fk_location);
CREATE INDEX IF NOT EXISTS road_exit_fk_dropped_pin_index ON road_exit (fk_dropped_pin);
CREATE INDEX IF NOT EXISTS road_exit_fk_machine_index ON road_exit (fk_machine);
CREATE INDEX IF NOT EXISTS road_exit_fk_standard_poi_index ON road_exit (fk_standard_poi);

CREATE INDEX IF NOT EXISTS staff_ident_index ON staff (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS staff_fk_organization_index ON staff (fk_organization);
CREATE INDEX IF NOT EXISTS staff_fk_user_index ON staff (fk_user);

CREATE INDEX IF NOT EXISTS status_change_ident_index ON status_change (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS status_change_fk_work_record_index ON status_change (fk_work_record);

CREATE INDEX IF NOT EXISTS tankmix_ident_index ON tankmix (ident COLLATE NOCASE);

CREATE INDEX IF NOT EXISTS tankmix_assignment_ident_index ON tankmix_assignment (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS tankmix_assignment_fk_operation_index ON tankmix_assignment (fk_operation);
CREATE INDEX IF NOT EXISTS tankmix_assignment_fk_tankmix_index ON tankmix_assignment (fk_tankmix);

CREATE INDEX IF NOT EXISTS tankmix_assignment_field_rate_ident_index ON tankmix_assignment_field_rate (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS tankmix_assignment_field_rate_fk_work_order_index ON tankmix_assignment_field_rate (fk_work_order);
CREATE INDEX IF NOT EXISTS tankmix_assignment_field_rate_fk_tankmix_assignment_index ON tankmix_assignment_field_rate (fk_tankmix_assignment);

CREATE INDEX IF NOT EXISTS tankmix_components_ident_index ON tankmix_components (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS tankmix_components_fk_tankmix_index ON tankmix_components (fk_tankmix);

CREATE INDEX IF NOT EXISTS tankmix_crop_type_mapping_fk_crop_type_index ON tankmix_crop_type_mapping (fk_crop_type);
CREATE INDEX IF NOT EXISTS tankmix_crop_type_mapping_fk_tankmix_index ON tankmix_crop_type_mapping (fk_tankmix);

CREATE INDEX IF NOT EXISTS task_ident_index ON task (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS task_fk_organization_index ON task (fk_organization);

CREATE INDEX IF NOT EXISTS terminal_ident_index ON terminal (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS terminal_fk_machine_index ON terminal (fk_machine);

CREATE INDEX IF NOT EXISTS tillage_type_ident_index ON tillage_type (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS tillage_type_fk_variable_representation_index ON tillage_type (fk_variable_representation);

CREATE INDEX IF NOT EXISTS unit_fk_variable_representation_index ON unit (fk_variable_representation);

CREATE INDEX IF NOT EXISTS user_settings_fk_user_index ON user_settings (fk_user);

CREATE INDEX IF NOT EXISTS value_fk_boundary_area_index ON value (fk_boundary_area);
CREATE INDEX IF NOT EXISTS value_fk_variable_representation_index ON value (fk_variable_representation);
CREATE INDEX IF NOT EXISTS value_fk_work_plan_index ON value (fk_work_plan);
CREATE INDEX IF NOT EXISTS value_fk_measurement_total_index ON value (fk_measurement_total);
CREATE INDEX IF NOT EXISTS value_fk_field_rate_index ON value (fk_field_rate);
CREATE INDEX IF NOT EXISTS value_fk_work_answer_index ON value (fk_work_answer);
CREATE INDEX IF NOT EXISTS value_fk_product_assignment_index ON value (fk_product_assignment);
CREATE INDEX IF NOT EXISTS value_fk_tankmix_assignment_index ON value (fk_tankmix_assignment);
CREATE INDEX IF NOT EXISTS value_fk_tillage_operation_index ON value (fk_tillage_operation);
CREATE INDEX IF NOT EXISTS value_fk_tankmix_rate_index ON value (fk_tankmix_rate);
CREATE INDEX IF NOT EXISTS value_fk_tankmix_components_rate_index ON value (fk_tankmix_components_rate);
CREATE INDEX IF NOT EXISTS value_fk_tankmix_assignment_field_rate_index ON value (fk_tankmix_assignment_field_rate);
CREATE INDEX IF NOT EXISTS value_fk_machine_location_speed_index ON value (fk_machine_location_speed);
CREATE INDEX IF NOT EXISTS value_fk_machine_location_heading_index ON value (fk_machine_location_heading);
CREATE INDEX IF NOT EXISTS value_fk_machine_location_fuel_level_index ON value (fk_machine_location_fuel_level);

CREATE INDEX IF NOT EXISTS variable_representation_ident_index ON variable_representation (ident COLLATE NOCASE);

CREATE INDEX IF NOT EXISTS work_answer_ident_index ON work_answer (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS work_answer_fk_work_question_index ON work_answer (fk_work_question);
CREATE INDEX IF NOT EXISTS work_answer_fk_work_record_index ON work_answer (fk_work_record);

CREATE INDEX IF NOT EXISTS work_assignment_ident_index ON work_assignment (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS work_assignment_fk_work_plan_index ON work_assignment (fk_work_plan);
CREATE INDEX IF NOT EXISTS work_assignment_fk_work_order_index ON work_assignment (fk_work_order);
CREATE INDEX IF NOT EXISTS work_assignment_fk_machine_index ON work_assignment (fk_machine);
CREATE INDEX IF NOT EXISTS work_assignment_fk_user_index ON work_assignment (fk_user);

CREATE INDEX IF NOT EXISTS work_assignment_implement_mapping_fk_implement_index ON work_assignment_implement_mapping (fk_implement);
CREATE INDEX IF NOT EXISTS work_assignment_implement_mapping_fk_work_assignment_index ON work_assignment_implement_mapping (fk_work_assignment);

CREATE INDEX IF NOT EXISTS work_order_ident_index ON work_order (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS work_order_fk_job_index ON work_order (fk_job);
CREATE INDEX IF NOT EXISTS work_order_fk_location_index ON work_order (fk_location);

CREATE INDEX IF NOT EXISTS work_plan_ident_index ON work_plan (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS work_plan_fk_job_index ON work_plan (fk_job);

CREATE INDEX IF NOT EXISTS work_question_ident_index ON work_question (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS work_question_fk_organization_index ON work_question (fk_organization);
CREATE INDEX IF NOT EXISTS work_question_fk_variable_representation_index ON work_question (fk_variable_representation);

CREATE INDEX IF NOT EXISTS work_question_assignment_ident_index ON work_question_assignment (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS work_question_assignment_fk_work_plan_index ON work_question_assignment (fk_work_plan);
CREATE INDEX IF NOT EXISTS work_question_assignment_fk_work_question_index ON work_question_assignment (fk_work_question);

CREATE INDEX IF NOT EXISTS work_question_job_type_mapping_ident_index ON work_question_job_type_mapping (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS work_question_job_type_mapping_fk_job_type_index ON work_question_job_type_mapping (fk_job_type);
CREATE INDEX IF NOT EXISTS work_question_job_type_mapping_fk_work_question_index ON work_question_job_type_mapping (fk_work_question);

CREATE INDEX IF NOT EXISTS work_record_ident_index ON work_record (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS work_record_fk_work_order_index ON work_record (fk_work_order);
CREATE INDEX IF NOT EXISTS work_record_fk_job_index ON work_record (fk_job);
CREATE INDEX IF NOT EXISTS work_record_fk_work_assignment_index ON work_record (fk_work_assignment);
CREATE INDEX IF NOT EXISTS work_record_fk_user_index ON work_record (fk_user);
CREATE INDEX IF NOT EXISTS work_record_fk_machine_index ON work_record (fk_machine);

CREATE INDEX IF NOT EXISTS work_report_localized_text_ident_index ON work_report_localized_text (ident COLLATE NOCASE);
CREATE INDEX IF NOT EXISTS work_report_localized_text_fk_possible_answer_index ON work_report_localized_text (fk_possible_answer);
CREATE INDEX IF NOT EXISTS work_report_localized_text_fk_work_question_index ON work_report_localized_text (fk_work_question);
