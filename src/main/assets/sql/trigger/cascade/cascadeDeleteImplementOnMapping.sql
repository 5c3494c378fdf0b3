-- When the last organization mapping of a implement is deleted, the implement is deleted as well.
CREATE TRIGGER IF NOT EXISTS cascadeDeleteImplementOnMapping
AFTER DELETE ON organization_implement_mapping
FOR EACH ROW
WHEN NOT EXISTS (SELECT 1 FROM organization_implement_mapping WHERE fk_implement = OLD.fk_implement)
BEGIN
    DELETE FROM implement WHERE object_id = OLD.fk_implement;
END
