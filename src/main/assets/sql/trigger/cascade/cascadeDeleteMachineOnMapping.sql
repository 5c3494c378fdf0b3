-- When the last organization mapping of a machine is deleted, the machine is deleted as well.
CREATE TRIGGER IF NOT EXISTS cascadeDeleteMachineOnMapping
AFTER DELETE ON organization_machine_mapping
FOR EACH ROW
WHEN NOT EXISTS (SELECT 1 FROM organization_machine_mapping WHERE fk_machine = OLD.fk_machine)
BEGIN
    DELETE FROM machine WHERE object_id = OLD.fk_machine;
END
